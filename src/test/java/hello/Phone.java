package hello;

import static org.junit.Assert.assertTrue;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Starts the game once a JVM in headless MicroEmulator at 240x320, as the phone does, and waits
 * on its screens. The links the game hands to the phone are kept in requests.
 */
class Phone {

	/**
	 * One MIDlet for the whole JVM; every test shares it and all static state.
	 */
	static ApplicationMidlet midlet;
	static final Vector requests = new Vector();

	static void start() throws Exception {
		if (midlet == null) {
			// Every emulator message text is kept; waitForRequest matches a link by the end of the
			// text.
			Message.addListener(new MessageListener() {
				public void showMessage(int level, String title, String text, Throwable t) {
					requests.addElement(text);
				}
			});
			// The system class loader makes the MIDlet use the classes the tests load, so statics
			// such as Constants are shared with the tests.
			Headless.main(new String[] { "--usesystemclassloader", "--resizableDevice", "240",
					"320", "hello.ApplicationMidlet" });
			midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
			waitFor(MenuCanvas.class);
		}
	}

	/**
	 * A new game the way a player starts one: the menu, then Play.
	 */
	static GameCanvas newGame() throws Exception {
		start();
		midlet.StartMenuScreen();
		((MenuCanvas) waitFor(MenuCanvas.class)).keyPressed(Constants.OK_KEY);
		return (GameCanvas) waitFor(GameCanvas.class);
	}

	static Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	/**
	 * Waits until the screen shows and the emulator has done the events of the switch.
	 */
	static Displayable waitFor(Class screen) throws Exception {
		// Up to 100 rounds, each waiting at most 1 s.
		for (int i = 0; i < 100 && !screen.isInstance(current()); i++) {
			settle();
		}
		// One more round, so the events of the switch have run before the test touches the screen.
		settle();
		assertTrue(screen + " is not shown", screen.isInstance(current()));
		return current();
	}

	static void settle() throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		// callSerially runs after the events already queued, so the latch falls once the queue has
		// reached this point.
		Display.getDisplay(midlet).callSerially(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		// The result is ignored: a stuck queue costs 1 s instead of hanging the test.
		done.await(1, TimeUnit.SECONDS);
	}

	/**
	 * Moves the selection to each cell by the right key and presses fire there.
	 */
	static void play(GameCanvas game, int[] cells) {
		for (int i = 0; i < cells.length; i++) {
			// Cells must be 1 to 9; right wraps, so each is reached in at most 8 presses, and any
			// other value never ends the loop.
			while (game.GridSelection != cells[i]) {
				game.keyPressed(Constants.RIGHT_KEY);
			}
			game.keyPressed(Constants.OK_KEY);
		}
	}

	static void waitForResult(GameCanvas game) throws Exception {
		// The result screen comes after a delay, so this polls for up to 40 x 100 ms = 4 s.
		for (int i = 0; i < 40 && game.CurrentScreen != game.RScreen; i++) {
			Thread.sleep(100);
		}
		assertTrue("no result screen", game.CurrentScreen == game.RScreen);
	}

	/**
	 * Waits for the phone to be asked to open this link, and takes the request off the list.
	 */
	static void waitForRequest(String url) throws Exception {
		for (int i = 0; i < 40; i++) {
			for (int j = 0; j < requests.size(); j++) {
				if (((String) requests.elementAt(j)).endsWith(url)) {
					// Removed, so a later request for the same link has to arrive anew.
					requests.removeElementAt(j);
					return;
				}
			}
			Thread.sleep(50);
		}
		assertTrue("no request for " + url + " in " + requests, false);
	}

	/**
	 * The colour that the game screen paints at x, y.
	 */
	static int pixel(GameCanvas game, int x, int y) {
		// Paints into an off-screen 240 x 320 image, so there is no wait for a repaint; x and y
		// must lie inside it.
		Image shot = Image.createImage(240, 320);
		game.paint(shot.getGraphics());
		int[] rgb = new int[1];
		shot.getRGB(rgb, 0, 1, x, y, 1, 1);
		// Alpha is masked off, so callers compare plain 0xRRGGBB values.
		return rgb[0] & 0xFFFFFF;
	}
}
