/*
 * Checks what the loading screen fills in before the menu shows, and that a new game takes the
 * high score from the MAXscore record store.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class StartTest {

	@Test
	public void loadingFillsScreenSizeAndArtThenShowsMenu() throws Exception {
		Phone.start();
		assertEquals(240, Constants.CANVAS_WIDTH);
		assertEquals(320, Constants.CANVAS_HEIGHT);
		assertNotNull(LoadingCanvas.back);
		assertEquals(240, MenuCanvas.addImg.getWidth());
		assertEquals(50, MenuCanvas.addImg1.getHeight());
	}

	@Test
	public void newGameReadsStoredHighScore() throws Exception {
		Phone.newGame();
		assertEquals(0, GameCanvas.MAXscore, 0);
		// The store is made here if absent; rms_counter.Get reads its record 1.
		RecordStore store = RecordStore.openRecordStore("MAXscore", true);
		store.addRecord("7".getBytes(), 0, 1);
		store.closeRecordStore();
		Phone.newGame();
		assertEquals(7, GameCanvas.MAXscore, 0);
	}
}
