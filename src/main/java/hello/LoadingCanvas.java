package hello;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * First screen shown: it takes the full-screen size into Constants, loads the back arrow and the
 * placeholder ad, then hands on to the menu.
 */
public class LoadingCanvas extends Canvas implements Runnable {

	public static Image back;
	ApplicationMidlet Midobj;
	boolean loading = false;

	public LoadingCanvas(ApplicationMidlet midobj) {
		this.Midobj = midobj;
		this.setFullScreenMode(true);
	}

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(255, 255, 255);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2,
				Graphics.TOP | Graphics.HCENTER);
		// The loading starts once this screen has been drawn.
		if (!loading) {
			loading = true;
			// callSerially runs run() on the event thread after this paint, so "Loading..." shows
			// while the images load; the flag keeps later repaints from starting it again.
			Midobj.display.callSerially(this);
		}
	}

	/**
	 * Loads what every other screen reads, then shows the menu.
	 */
	public void run() {
		// Full-screen mode was set in the constructor, so these are the full-screen sizes, 240 x
		// 320 in the tests.
		Constants.CANVAS_WIDTH = getWidth();
		Constants.CANVAS_HEIGHT = getHeight();
		try {
			back = Image.createImage("/res/back.png");
			// The ad bands are 50 pixels high; Board takes its bounds from this image.
			MenuCanvas.addImg = MenuCanvas.addImg1 = scaleImage(
					Image.createImage("/res/ad.png"), Constants.CANVAS_WIDTH, 50);
		} catch (IOException ex) {
			// On a failed image the menu still opens, and back or the ad slots keep their old
			// values.
			ex.printStackTrace();
		}
		Midobj.StartMenuScreen();
	}

	/**
	 * Returns src resized to width x height, nearest pixel, keeping its transparency.
	 */
	public static Image scaleImage(Image src, int width, int height) {
		int srcW = src.getWidth();
		int srcH = src.getHeight();
		int[] srcRGB = new int[srcW * srcH];
		src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
		int[] rgb = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Nearest source pixel below, by integer division: with srcW 480 and width 240, x
				// 100 reads source column 100 * 480 / 240 = 200.
				rgb[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
			}
		}
		// true keeps the alpha of the source pixels.
		return Image.createRGBImage(rgb, width, height, true);
	}
}
