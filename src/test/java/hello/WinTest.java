/*
 * Plays whole games with the right and fire keys, waits for the result screen, and checks the win
 * count, the winner's image, and what the result screen does with keys and taps.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class WinTest {

	/**
	 * Colours the test expects mid-screen for player 1's and player 2's win image.
	 */
	static final int P1_WIN = 0xC82828, P2_WIN = 0x2828C8;

	@Test
	public void crossesOnTopRowWinWithPlayerOneImage() throws Exception {
		GameCanvas game = Phone.newGame();
		// Cells alternate cross then circle: crosses take 1, 2, 3.
		Phone.play(game, new int[] { 1, 4, 2, 5, 3 });
		Phone.waitForResult(game);
		assertEquals(1, game.p1);
		assertEquals(P1_WIN, Phone.pixel(game, 120, 160));
	}

	@Test
	public void circlesOnDiagonalWinAndBackArrowGivesNewGame() throws Exception {
		GameCanvas game = Phone.newGame();
		// Circles take 3, 5 and 7.
		Phone.play(game, new int[] { 1, 3, 2, 5, 4, 7 });
		Phone.waitForResult(game);
		assertEquals(1, game.p2);
		assertEquals(P2_WIN, Phone.pixel(game, 120, 160));
		game.pointerPressed(235, 315);
		game.pointerReleased(235, 315);
		assertEquals(game.GScreen, game.CurrentScreen);
		assertFalse(game.board.CircleAtThree);
	}

	@Test
	public void moveCompletingTwoLinesEndsTheGame() throws Exception {
		GameCanvas game = Phone.newGame();
		// Crosses end on 1, completing 1-2-3 and 1-4-7 at once, and that counts as one win.
		Phone.play(game, new int[] { 2, 5, 3, 9, 4, 8, 7, 6, 1 });
		Phone.waitForResult(game);
		assertEquals(1, game.p1);
	}

	@Test
	public void resultScreenOpensAdByFireAndTapAndRightSoftKeyGivesNewGame() throws Exception {
		GameCanvas game = Phone.newGame();
		Phone.play(game, new int[] { 7, 1, 8, 2, 9 });
		Phone.waitForResult(game);
		// Fire here opens the bottom slot's link.
		game.keyPressed(Constants.OK_KEY);
		Phone.waitForRequest(MenuCanvas.addURL1);
		game.pointerPressed(120, 20);
		game.pointerReleased(120, 20); // the top ad strip
		Phone.waitForRequest(MenuCanvas.addURL1);
		game.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(game.GScreen, game.CurrentScreen);
		assertFalse(game.board.CrossAtSeven);
	}
}
