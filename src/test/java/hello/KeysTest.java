/*
 * Drives a fresh game, made through the menu's Play before each test, by keys: turns, moving
 * across the board and onto the top ad, key five, a hidden screen and another screen size.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class KeysTest {

	/**
	 * Panel colours the tests expect for the side to move: player 1 is read at x 20, player 2 at x
	 * 200.
	 */
	static final int PLAYER_1 = 0xF07878, PLAYER_2 = 0x7878F0;
	GameCanvas game;

	@Before
	public void newGame() throws Exception {
		game = Phone.newGame();
	}

	@Test
	public void fireMarksInTurnAndPanelShowsWhoseTurn() {
		assertEquals(PLAYER_1, Phone.pixel(game, 20, 240));
		game.keyPressed(Constants.OK_KEY);
		assertTrue(game.board.CrossAtOne);
		assertEquals(PLAYER_2, Phone.pixel(game, 200, 240));
		game.keyPressed(Constants.RIGHT_KEY);
		game.keyPressed(Constants.OK_KEY);
		assertTrue(game.board.CircleAtTwo);
		game.keyPressed(Constants.LEFT_KEY);
		game.keyPressed(Constants.OK_KEY); // cell 1 keeps its cross
		assertFalse(game.board.CircleAtOne);
	}

	@Test
	public void leftAndRightWrapAroundTheBoard() {
		game.keyPressed(Constants.LEFT_KEY);
		// A game starts on cell 1, so left wraps to 9 and right from 9 goes back to 1.
		assertEquals(9, game.GridSelection);
		game.keyPressed(Constants.RIGHT_KEY);
		assertEquals(1, game.GridSelection);
	}

	@Test
	public void upLeavesOntoTopAdAndDownComesBackToSameColumn() {
		game.keyPressed(Constants.RIGHT_KEY);
		game.keyPressed(Constants.UP_KEY);
		assertFalse(GameCanvas.beginGame);
		game.keyPressed(Constants.DOWN_KEY);
		// Down from the ad returns to cell 2, the cell it was left from.
		assertEquals(2, game.GridSelection);
		game.keyPressed(Constants.OK_KEY);
		assertTrue(game.board.CrossAtTwo);
	}

	@Test
	public void keyFiveStartsNewGame() {
		game.keyPressed(Constants.OK_KEY);
		game.keyPressed(Constants.FIVE_KEY);
		assertFalse(game.board.CrossAtOne);
		game.keyPressed(Constants.RIGHT_KEY);
		game.keyPressed(Constants.OK_KEY); // crosses move first again
		assertTrue(game.board.CrossAtTwo);
	}

	@Test
	public void hiddenScreenIgnoresFire() {
		// hideNotify is what the display calls when the canvas leaves the screen.
		game.hideNotify();
		game.keyPressed(Constants.OK_KEY);
		assertFalse(game.board.CrossAtOne);
	}

	@Test
	public void otherSizeDrawsNothingAndIgnoresKeysTillSizeIsBack() {
		// At 320 by 240 the screen paints white and ignores keys; back at 240 by 320, taps work
		// again.
		game.sizeChanged(320, 240);
		assertEquals(0xFFFFFF, Phone.pixel(game, 120, 100));
		game.keyPressed(Constants.RIGHT_KEY);
		assertEquals(1, game.GridSelection);
		game.sizeChanged(240, 320);
		game.pointerPressed(46, 86); // a tap on cell 1 plays on
		assertTrue(game.board.CrossAtOne);
	}
}
