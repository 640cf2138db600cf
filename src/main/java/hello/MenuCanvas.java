package hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Start menu with Play and Exit. It also holds the two ad slots, top (addImg, addURL) and bottom
 * (addImg1, addURL1), that the game and result screens draw and open.
 */
public class MenuCanvas extends Canvas {

	/**
	 * Static so that LoadingCanvas and the ad callback can fill them before or without a
	 * MenuCanvas.
	 */
	public static Image addImg, addImg1;
	public static String addURL, addURL1;

	String[] items = { "Play", "Exit" };
	int selectedMenu = 0;
	int itemHeight = 40;
	ApplicationMidlet Midobj;

	public MenuCanvas(ApplicationMidlet midobj) {
		this.Midobj = midobj;
		this.setFullScreenMode(true);
	}

	/**
	 * The items stand one under the other, centred on the screen.
	 */
	int itemTop(int item) {
		// With height 320 and itemHeight 40, Play covers 120 to 159 and Exit 160 to 199.
		return getHeight() / 2 - itemHeight + item * itemHeight;
	}

	protected void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());
		for (int i = 0; i < items.length; i++) {
			if (i == selectedMenu) {
				g.setColor(246, 234, 46);
				g.fillRect(0, itemTop(i), getWidth(), itemHeight);
			}
			g.setColor(0, 0, 0);
			g.drawString(items[i], getWidth() / 2, itemTop(i) + itemHeight / 3,
					Graphics.TOP | Graphics.HCENTER);
		}
	}

	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		// Case labels need compile-time constants, so these key codes must stay final constants in
		// Constants.
		case Constants.UP_KEY:
		case Constants.DOWN_KEY:
			// With two items both keys move to the other one.
			selectedMenu = 1 - selectedMenu;
			break;
		case Constants.OK_KEY:
			chooseItem();
			break;
		}
		// Every key repaints, including the ones that change nothing.
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		for (int i = 0; i < items.length; i++) {
			if (y >= itemTop(i) && y < itemTop(i) + itemHeight) {
				selectedMenu = i;
				chooseItem();
			}
		}
	}

	void chooseItem() {
		if (selectedMenu == 0) {
			Midobj.StartGameScreen();
		} else {
			Midobj.ExitGame();
		}
	}
}
