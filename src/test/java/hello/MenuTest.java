/*
 * Runs the whole path through the MIDlet: Play from the menu, back to the menu by the right soft
 * key and by the back arrow, then Exit, which must end the MIDlet.
 */
package hello;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {

	@Test
	public void menuPlaysReturnsFromGameAndExits() throws Exception {
		Phone.start();
		MenuCanvas menu = (MenuCanvas) Phone.current();
		menu.keyPressed(Constants.OK_KEY);
		GameCanvas game = (GameCanvas) Phone.waitFor(GameCanvas.class);
		game.keyPressed(Constants.OK_KEY);
		assertTrue(game.board.CrossAtOne);
		game.keyPressed(Constants.RIGHT_SOFT_KEY);
		menu = (MenuCanvas) Phone.waitFor(MenuCanvas.class);
		// itemTop(0) is 120 on a 320-high screen, so y 125 lies in the 40-pixel Play row.
		menu.pointerPressed(120, menu.itemTop(0) + 5); // tap on Play
		game = (GameCanvas) Phone.waitFor(GameCanvas.class);
		assertFalse(game.board.CrossAtOne);
		game.pointerPressed(235, 315); // the back arrow
		menu = (MenuCanvas) Phone.waitFor(MenuCanvas.class);
		menu.keyPressed(Constants.DOWN_KEY);
		menu.keyPressed(Constants.OK_KEY); // Exit
		// Waits at most 40 times 50 ms for the emulator to drop the MIDlet.
		for (int i = 0; i < 40 && MIDletBridge.getCurrentMIDlet() == Phone.midlet; i++) {
			Thread.sleep(50);
		}
		assertNotSame(Phone.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
