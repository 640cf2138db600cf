/*
 * Plays by taps on the board and on the panel under it.
 */
package hello;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TouchTest {

	@Test
	public void tapMarksEachCellOnceAndMiddlePanelStartsNewGame() throws Exception {
		GameCanvas game = Phone.newGame();
		// Cell 1 is at x 46, y 86, below the 50-pixel top ad band.
		game.pointerPressed(46, 86); // cell 1
		assertTrue(game.board.CrossAtOne);
		game.pointerPressed(46, 86);
		assertFalse(game.board.CircleAtOne);
		game.pointerPressed(120, 86); // cell 2: circles still to move
		assertTrue(game.board.CircleAtTwo);
		game.pointerPressed(120, 245); // the middle panel under the board
		assertFalse(game.board.CrossAtOne || game.board.CircleAtTwo);
	}
}
