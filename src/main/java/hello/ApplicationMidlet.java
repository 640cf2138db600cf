package hello;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import src.com.moonglabs.adslib.AdsRequest;

/**
 * The MIDlet the phone starts: loading screen first, then the menu, and from it the game.
 */
public class ApplicationMidlet extends MIDlet {

	/**
	 * The game's id, sent with the ad request.
	 */
	public static final String App_ID = "TicTacToe";

	Display display;
	LoadingCanvas loadingCanvas;
	MenuCanvas menuCanvas;
	GameCanvas gameCanvas;

	protected void startApp() {
		// startApp runs again after every pause; the null check keeps the loading screen from
		// being made and shown a second time.
		if (loadingCanvas == null) {
			display = Display.getDisplay(this);
			loadingCanvas = new LoadingCanvas(this);
			display.setCurrent(loadingCanvas);
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void StartMenuScreen() {
		if (menuCanvas == null) {
			menuCanvas = new MenuCanvas(this);
		}
		display.setCurrent(menuCanvas);
	}

	/**
	 * Shows the game screen with a new game. The GameCanvas is made on the first Play, when the
	 * loading screen has filled Constants and the ad slots that it reads.
	 */
	public void StartGameScreen() {
		if (gameCanvas == null) {
			gameCanvas = new GameCanvas(this);
			// The ad is asked for only once, with the first GameCanvas as the listener that fills
			// the slots.
			AdsRequest.load(Constants.MLID, gameCanvas);
		}
		// The same GameCanvas serves every Play, so this call is what clears the board for a later
		// game.
		gameCanvas.Refresh();
		display.setCurrent(gameCanvas);
	}

	public void ExitGame() {
		// notifyDestroyed does not call destroyApp, so it is called here first.
		destroyApp(true);
		notifyDestroyed();
	}
}
