/*
 * Draws the winner screen that GameCanvas shows after a game ends, and turns its keys and touches
 * into actions. drawResultPage paints the shared background, then the win image chosen from GC.p1
 * or GC.p2, a hint line and, once an ad image exists, a highlight strip. The right soft key and
 * the back-arrow corner restart play through GC.Refresh. OK and touches on the ad bands open
 * MenuCanvas.addURL1.
 */
package hello;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DrawResultPage {

	public GameCanvas GC;
	int selectedMenu = 1;
	boolean[] isAsdOn = { false, true };
	private int selectedMenuMinValue;
	private int MaxMenuItem = 0;
	private int selectedMenuMaxValue;
	ApplicationMidlet AppMidlet;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);

	public DrawResultPage(GameCanvas GC, ApplicationMidlet AppMidlet) {
		this.GC = GC;
		this.AppMidlet = AppMidlet;

	}

	void selectedMenuMinMaxValue() {// When an ad slot is off, the menu range skips it
		// With isAsdOn {false, true} and MaxMenuItem 0, the range comes out as 1 to 1.
		if (isAsdOn[0] == true) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}
		if (isAsdOn[1] == true) {
			selectedMenuMaxValue = MaxMenuItem + 1;

		} else {
			selectedMenuMaxValue = MaxMenuItem;
		}
	}

	void drawResultPage(Graphics g) {
		g.drawImage(GC.imgbackground, screenW / 2, screenH / 2, Graphics.VCENTER
				| Graphics.HCENTER);
		g.setFont(ResultFont);
		g.setColor(0,0,0);
		// p1 is tested first, so player one's image wins if both were set; with neither set, no
		// win image is drawn.
		if (GC.p1 == 1) {
			g.drawImage(GC.imgP1Win, screenW / 2, screenH / 2,
					Graphics.VCENTER | Graphics.HCENTER);
		} else if (GC.p2 == 1) {
			g.drawImage(GC.imgP2Win, screenW / 2, screenH / 2,
					Graphics.VCENTER | Graphics.HCENTER);
		}
		// The text's top sits one font height above the bottom ad band, which starts at screenH -
		// 50 + displacement; with screenH 300 the displacement is 15, so the band starts at 265.
		g.drawString("Press Back to Play Again", screenW / 2, (screenH-50 +GameCanvas.AdsHeightDisplacement- ResultFont.getHeight()),
				(Graphics.TOP | Graphics.HCENTER));
		drawAdd(g);
	}

	private void drawAdd(Graphics g) {
		try {
			if (MenuCanvas.addImg1 != null) { // when ads available

				g.setColor(246, 234, 46);
				// A 2-pixel strip just above the bottom ad band.
				g.fillRect(0, screenH - 50 - 2 + GC.AdsHeightDisplacement,
						screenW, 2);

			}

		} catch (Exception e) {
		}

	}

	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case Constants.UP_KEY:
			HandleUp();
			break;

		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeftSoft();
			break;
			
		case Constants.RIGHT_SOFT_KEY:
			HandleRightSoft();
			break;
		}
	}

	private void HandleUp() {
		
	}

	private void HandleDown() {
		
	}

	private void HandelOKKey() {
		if (selectedMenu == 0) {
		} else if (selectedMenu == 1) {
		}

		try {
			// Failures from platformRequest are ignored and the screen stays as it is.
			GC.Midobj.platformRequest(MenuCanvas.addURL1);
		} catch (Exception ee) {

		}
	}

	private void HandleLeftSoft() {
	
	}

	private void HandleRightSoft() {
		System.out.println("Back to Board");
		// setInitialValues switches CurrentScreen back to the board and clears the marks.
		GC.Refresh();
	}

	protected void pointerPressed(int x, int y) {

	}

	protected void pointerReleased(int x, int y) {
		// The back-arrow corner is tested first, so it takes priority over the ad band it
		// overlaps.
		if (x > screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - LoadingCanvas.back.getHeight()) {
		
			HandleRightSoft();
		} else if (x > 0
				&& x < screenW
				&& y > screenH - MenuCanvas.addImg.getHeight()
				&& y < screenH - LoadingCanvas.back.getHeight()
		|| x > 0
				&& x < screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - MenuCanvas.addImg.getHeight()
				&& y < screenH)
		{
			// Together, the two ranges cover the bottom ad band except for the back-arrow corner.
			keyPressed(Constants.OK_KEY);// Ads select

		} else if (x > 0 // full ad width
				&& x < screenW
				&& y > 0 // top of ads
				&& y < MenuCanvas.addImg.getHeight())// add height
		{
			keyPressed(Constants.OK_KEY);// Ads Select

		}
	}

	protected void pointerDragged(int x, int y) {

	}

}
