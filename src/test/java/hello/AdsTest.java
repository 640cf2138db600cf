/*
 * Checks the MenuCanvas ad slots after a failed request, which AdsRequest.load always gives, after
 * a received ad or one with a null image, and which link a fire or a tap hands to the phone, read
 * from Phone.requests.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The failed request is the start state of the slots: its test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsTest {

	/**
	 * The link both slots are expected to hold after a failed request or after an ad with a null
	 * image.
	 */
	static final String DEFAULT_LINK = "http://www.ads.example/";

	@Test
	public void failedRequestPutsPlaceholderInBothSlots() throws Exception {
		GameCanvas game = Phone.newGame();
		assertSame(game.tempImg, MenuCanvas.addImg);
		assertSame(game.tempImg, MenuCanvas.addImg1);
		assertEquals(DEFAULT_LINK, MenuCanvas.addURL);
		assertEquals(DEFAULT_LINK, MenuCanvas.addURL1);
		// x 120, y 20 lies in the 50-pixel top band, where the placeholder is drawn.
		assertEquals(0x963CA0, Phone.pixel(game, 120, 20));
	}

	@Test
	public void receivedAdFillsBothSlotsAndNullImageFallsBack() throws Exception {
		GameCanvas game = Phone.newGame();
		Image ad = Image.createImage(240, 50);
		Vector answer = new Vector();
		answer.addElement(ad);
		answer.addElement("http://ad.test/");
		game.adsReceived(answer);
		assertSame(ad, MenuCanvas.addImg);
		assertSame(ad, MenuCanvas.addImg1);
		assertEquals("http://ad.test/", MenuCanvas.addURL1);
		answer.setElementAt(null, 0);
		game.adsReceived(answer);
		assertSame(game.tempImg, MenuCanvas.addImg);
		assertEquals(DEFAULT_LINK, MenuCanvas.addURL);
	}

	@Test
	public void fireOnHighlightedAdAndTapsOnAdBandsOpenTheirLinks() throws Exception {
		GameCanvas game = Phone.newGame();
		MenuCanvas.addURL = "http://top.test/";
		MenuCanvas.addURL1 = "http://bottom.test/";
		// Up from cell 1, where a new game starts, puts the highlight on the top ad.
		game.keyPressed(Constants.UP_KEY);
		game.keyPressed(Constants.OK_KEY);
		Phone.waitForRequest("http://top.test/");
		// y 300 falls in the bottom band, which runs from 270 to 320.
		game.pointerPressed(120, 300);
		Phone.waitForRequest("http://bottom.test/");
		game.pointerPressed(120, 20);
		Phone.waitForRequest("http://top.test/");
	}
}
