package hello;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;

/**
 * Main game screen: draws the board, ads and back arrow, takes keys and touches, and switches to
 * the result page after a win.
 */
public class GameCanvas extends Canvas implements AddsResponce {

	// Used to save Font of LCD screen
	public static Font ScreenFont = Font.getFont(Font.FACE_MONOSPACE,
			Font.STYLE_BOLD, Font.SIZE_MEDIUM);

	public static int screenH = Constants.CANVAS_HEIGHT;
	public static int screenW = Constants.CANVAS_WIDTH;
	String str_score = "";
	int selectedMenuMinValue, selectedMenuMaxValue;
	public static boolean[] isAsdOn = { true, true };
	boolean screen_size = true;
	boolean boolGameOver = false;
	public static boolean beginGame = false;
	public boolean placeMark = false;
	public boolean key1 = false;
	public boolean key2 = false;
	public boolean key3 = false;
	public boolean key4 = false;
	public boolean key5 = false;
	public boolean key6 = false;
	public boolean key7 = false;
	public boolean key8 = false;
	public boolean key9 = false;
	public Image tempImg; // on load failed of ads it automaticly set this
							// image
	public Image imgP1Win;
	public Image imgP2Win;
	/**
	 * Set in the constructor: 15 when screenH is under 320, else 0. Ads then move 15 pixels toward
	 * the screen edges, e.g. the top strip ends at y 35 instead of 50.
	 */
	public static int AdsHeightDisplacement = 0;// when height of screen is less
												// than 320, this adjusts
												// the 50 pixel ad offset
	public static double score = 0;
	public static double MAXscore;
	Board board;
	ApplicationMidlet Midobj;
	public Image imgbackground;
	private Timer AnimationTimer;
	/**
	 * Cells are numbered 1 to 9 row by row, so up and down move by 3 and left and right by 1.
	 */
	public int GridSelection; // selection variable for player to select grid(1...9)
	DrawResultPage drawResult;
    public  Image  backimg;
	int GScreen = 1;
	int RScreen = 2;
	int p1, p2;

	
	int CurrentScreen = GScreen;

	private int selectedMenu, MaxMenuItem;

	/**
	 * The shorter side goes into tempScreenW and the longer into tempScreenH, whatever the
	 * orientation.
	 */
	private final int tempScreenW;
	private final int tempScreenH;

	protected void sizeChanged(int w, int h) {

		/**
		 * Marks whether the current screen size is the one this game
		 * supports
		 */
		if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
			screen_size = true;
		} else {
			screen_size = false;

		}
	}

	public GameCanvas(ApplicationMidlet midobj) {

		super();
		this.setFullScreenMode(true);
		if (screenH < 320) {
			AdsHeightDisplacement = 15;
		} else {
			AdsHeightDisplacement = 0;
		}
		// For 240x320 this gives tempScreenW 240 and tempScreenH 320; for 320x240 the same two
		// values.
		if (screenW < screenH) {
			tempScreenW = screenW;
			tempScreenH = screenH;
		} else {
			tempScreenW = screenH;
			tempScreenH = screenW;
		}
		this.Midobj = midobj;

		board = new Board(this);
		// The result page needs this canvas for its images, p1 and p2, and Refresh.
		drawResult = new DrawResultPage(this, Midobj); // draw result screen which shows when someone wins 
		LoadImages(); // load images
		setInitialValues();
	}

	void setInitialValues() {
		beginGame = true;
		CurrentScreen = GScreen;
		selectedMenu = 1;
		MaxMenuItem = 1;
		boolGameOver = false;
		GridSelection = 1;
		// Must run after MaxMenuItem is set, since the bottom ad index is worked out as
		// MaxMenuItem + 1.
		selectedMenuMinMaxValue();
		board.SetInitials();
		p1 = p2 = 0;
		key1 = false;
		key2 = false;
		key3 = false;
		key4 = false;
		key5 = false;
		key6 = false;
		key7 = false;
		key8 = false;
		key9 = false;
		placeMark = false;

		// For MAX SCOre;
		str_score = rms_counter.Get("MAXscore");
		// An empty stored value means no high score yet; text that does not parse leaves MAXscore
		// as it was.
		if (str_score.length() == 0) {
			MAXscore = 0;
		} else {
			try {
				MAXscore = Integer.parseInt(str_score);
			} catch (Exception e) {
			}
		}
		score = 0;


		startTimer();// start timer for game
	}

	// very imp. This is for pause game , so that it should not run in
	// background
	protected void hideNotify() {
		super.hideNotify();
		// Clearing beginGame stops keys and touches from changing the board while the screen is
		// hidden.
		beginGame = false;
	}

	public void LoadImages() {

		try {
			imgbackground = LoadingCanvas.scaleImage(
					Image.createImage("/res/background.png"), screenW, screenH);

			imgP1Win = LoadingCanvas.scaleImage(
					Image.createImage("/res/p1win.png"), screenW, (int)(0.687*screenH));
			

			imgP2Win = LoadingCanvas.scaleImage(
					Image.createImage("/res/p2win.png"), screenW, (int)(0.687*screenH));
			
			tempImg = LoadingCanvas.scaleImage(
					Image.createImage("/res/ad.png"), screenW, 50);

			
		} catch (IOException ex) {
			ex.printStackTrace();

		}

	}

	void selectedMenuMinMaxValue() {// When an ad slot is off, the menu range skips it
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

	public void paint(Graphics g) {

		// On a size other than the supported one nothing is drawn and play is paused.
		if (screen_size == false) {

			beginGame = false;
			/** Screen size is not the supported one **/

			return;
		}

		if (CurrentScreen == GScreen) // 
			drawGamesection(g); // draw Board screen
		else if (CurrentScreen == RScreen) 
			drawResult.drawResultPage(g); // draw score screen
		

		// Ads and the back arrow are drawn last so they stay on top of either screen.
		drawAdd(g); // Draw ads
		drawBack(g);// back arrow draw
	}

	private void showisOrientationChange(Graphics g) {

		int W = getWidth(), H = getHeight();

		g.setColor(25, 25, 25);

		g.fillRect(0, 0, W, H);
		g.setColor(255, 255, 255);

		g.drawString("screen orientation change", W / 2, (55),
				(Graphics.TOP | Graphics.HCENTER));

		g.drawString("is not supported", W / 2, (75), (Graphics.TOP | Graphics.HCENTER));

		g.drawString("Please switch back to", W / 2, (95),
				(Graphics.TOP | Graphics.HCENTER));

		g.drawString("previous screen orientation", W / 2, (115),
				(Graphics.TOP | Graphics.HCENTER));
	}

	public void drawGamesection(Graphics g)// draw  BOARD screen

	{

		drawBackground(g);// Drawing Background
		board.draw(g);
		// A win is only checked while the board is painted, so the result screen follows the next
		// paint after a winning move.
		checkWin(); // every time it will check that someone win or not
	}

	public void checkWin() {
		// One move can complete two lines, so any nonzero count ends the game, and only once.
		if (board.crossWins != 0 && !boolGameOver) {
			p1 = 1; // PLAYER1 win
			gameOver();
		}
		if (board.circleWins != 0 && !boolGameOver) {
			p2 = 1; // PLAYER2 win
			gameOver();
		}
	}

	public void mypaint() {

		repaint();
		serviceRepaints();
	}

	/**
	 * Soft key and Key event handling when game will running
	 * 
	 * @param keyCode
	 */
	public void keyPressedGame(int keyCode) {

		switch (keyCode) {
		case Constants.UP_KEY:
			HandleUpKey();
			break;
		case Constants.DOWN_KEY:
			HandleDownKey();
			break;
		case Constants.LEFT_KEY:
			HandleLeftKey();// left key
			break;
		case Constants.RIGHT_KEY:
			HandleRightKey();// right key
			break;
		case Constants.OK_KEY:
			HandleOkKey();
			break;
		case Constants.LEFT_SOFT_KEY: // Left SoftKey
			HandleLeftSoft();
			break;
		case Constants.RIGHT_SOFT_KEY:
			HandleRightSoft();
			break;
		case Constants.FIVE_KEY:
			Refresh();
			break;
		}
	}

	protected void keyPressed(int keyCode) {

		if (screen_size == true) {
			if (CurrentScreen == GScreen)
				keyPressedGame(keyCode);
			else {
				drawResult.keyPressed(keyCode);
			}
			// Repaint right away so the new selection shows before the next key.
			mypaint();
		}

	}

	protected void keyReleased(int keyCode) {

		if (screen_size == false) {

		}
	}

	private void drawBackground(Graphics g) {

		g.drawImage(imgbackground, screenW / 2, screenH / 2, Graphics.VCENTER
				| Graphics.HCENTER);
	}

	// back image draw
	public void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(),
				screenH - LoadingCanvas.back.getHeight(), Graphics.TOP
						| Graphics.LEFT);
	}

	public void Refresh() {

		setInitialValues();
		// setInitialValues already calls board.SetInitials, so the board is reset twice.
		board.SetInitials();

	}

	/**
	 * When Game over it will create thread which will wait for 1 second sleep
	 * 
	 */
	public void gameOver() {

		beginGame = false; // When Game Over
		boolGameOver = true;
		// The wait runs on its own thread so the final board stays on screen for 1 second before
		// the result page.
		new Thread(new Runnable() {

			public void run() {

				int counter = 0;
				boolean flag = true;
				while (flag) {

					try {
						counter++;
						Thread.sleep(1000); // Wait for 1 seconds

						// The loop ends after the first sleep, so changeScreen runs once about 1
						// second later.
						if (counter == 1) {
							flag = false;
							// A restart within the second clears boolGameOver, and the new game
							// stays on the board.
							if (boolGameOver) {
								changeScreen();
							}
						}
					} catch (Exception ee) {
					}
				}
			}
		}).start();

	}

	void changeScreen() // after 1 second. it will call this function and it
						// jump results screen
	{

		CurrentScreen = RScreen;

		mypaint();
	}

	/**
	 * When User will enter Left key from keypad in game selected grid
	 * position moves to left because it is 3X3 grid. so next values will be -1
	 */

	private void HandleLeftKey() {
		if (beginGame ==true) {
			GridSelection--;
			if (GridSelection < 1) {
				GridSelection = 9;
			}
		}
	}

	/**
	 * When User will enter Right key from keypad in game selected grid position
	 * moves to right because it is 3X3 grid. so next values will be +1
	 * 
	 */

	private void HandleRightKey() {

		if (beginGame ==true) {
			GridSelection++;
			if (GridSelection > 9) {
				GridSelection = 1;
			}
		}

	}

	/**
	 * Fire opens the selected ad, or during the game places the current
	 * player's mark and switches turns
	 * 
	 */

	protected void HandleOkKey() {

		// Index 0 is the top ad, MaxMenuItem + 1 the bottom ad, and any other value means the
		// board has focus.
		if (selectedMenu == 0) {

			/** Top add selection **/
			beginGame = false;
			openTopURl();

		} else if (selectedMenu == MaxMenuItem + 1) {
			/** Bottom add selection **/
			beginGame = false;
			openBottumURl();

		} else {

			if (beginGame ==true) {

				// Only flags the move and swaps turns; the mark is placed from GridSelection by
				// the board.
				placeMark = true;

				if (board.PlayerOne) {

					board.PlayerTwo = true;
					board.PlayerOne = false;
				} else {
					if (board.PlayerTwo) {
						board.PlayerOne = true;
						board.PlayerTwo = false;

					}

				}
			}
		}
	}

	protected void HandleUpKey() {
		if (GridSelection >= 1 && GridSelection <= 9) {
			// Moving up from row 1 gives -2 to 0, which means the selection has left the board.
			GridSelection = GridSelection - 3;
		}

		if (GridSelection < 1 || GridSelection > 9) {
			selectedMenu--;
			if (selectedMenu < selectedMenuMinValue) {
				selectedMenu = selectedMenuMaxValue;
			}
			if (selectedMenu != MaxMenuItem) {
				beginGame = false;
				
			}
			
			// Coming back to the board from an ad: -2..0 land on the bottom row 7..9, and 10..12
			// wrap to the same cells.
			if (selectedMenu == MaxMenuItem) {
				beginGame = true;
				if (GridSelection == -2) {
					GridSelection = 7;
				} else if (GridSelection == -1) {
					GridSelection = 8;
				} else if (GridSelection == 0) {
					GridSelection = 9;
				} else if (GridSelection == 10) {
					GridSelection = 7;
				} else if (GridSelection == 11) {
					GridSelection = 8;
				} else if (GridSelection == 12) {
					GridSelection = 9;
				}
			}
		}
	}

	protected void HandleDownKey() {
		if (GridSelection <= 9 && GridSelection >= 1) {
			// Moving down from row 3 gives 10 to 12, which means the selection has left the board.
			GridSelection = GridSelection + 3;
		}

		if (GridSelection > 9 || GridSelection < 1) {
			selectedMenu++;
			if (selectedMenu > selectedMenuMaxValue) {
				selectedMenu = selectedMenuMinValue;
			}

			if (selectedMenu != MaxMenuItem) {
				beginGame = false;
				
			}
			
			
			// Coming back to the board: 10..12 and -2..0 land on the top row 1..3.
			if (selectedMenu == MaxMenuItem) {
				beginGame = true;
				if (GridSelection == 10) {
					GridSelection = 1;
				} else if (GridSelection == 11) {
					GridSelection = 2;
				} else if (GridSelection == 12) {
					GridSelection = 3;
				} else if (GridSelection == -2) {
					GridSelection = 1;
				} else if (GridSelection == -1) {
					GridSelection = 2;
				} else if (GridSelection == 0) {
					GridSelection = 3;
				}

			}
		}
	}

	void HandleLeftSoft() {

	}

	void HandleRightSoft() {
		beginGame = false;
		Midobj.StartMenuScreen();
	}

	/**
	 * Starts the game timer once.
	 */

	public void startTimer() {

		if (AnimationTimer == null) {

			/** i am try to run on every milliseconds. so fast update for time **/
			AnimationTimer = new Timer(); 

			// Runs every 1 ms after a 10 ms delay; the null check keeps Refresh from starting a
			// second timer.
			AnimationTimer.schedule(new Animationgame(this, this), 10, 1);
		}
	}

	public void endTimer() {
		
	}

	/**
	 * Handles a touch on the game screen: the back arrow returns to the menu,
	 * the top and bottom strips open the ads, and a touch on the board places
	 * a mark in the touched cell or restarts the game via the button below.
	 */

	void calculateSelectionitem(int x, int y) {

		if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
			beginGame = false;
			Midobj.StartMenuScreen();
		}
		else if (y >= screenH -50+AdsHeightDisplacement) {
			System.out.println("Bottum ADS");
			selectedMenu = MaxMenuItem + 1;
			HandleOkKey();
			// selectedMenu goes back to 1 so the ad highlight does not stay after the tap.
			selectedMenu = 1;
		} else if (y <= 50-AdsHeightDisplacement) {
			System.out.println("Top ADS");
			selectedMenu = 0;
			HandleOkKey();
			selectedMenu = 1;
		} else {
			// A tap between the ad bands takes the focus back from an ad and starts play again,
			// even after an ad tap had stopped it, unless the game is over.
			selectedMenu = 1;
			beginGame = !boolGameOver;
		}

		if (beginGame ==true) {
			if (x > board.StartBoardX
					&& x < board.StartBoardX + board.BoardWidth / 3) {

				if (y > board.StartBoardY
						&& y < board.StartBoardY + board.BoardLength / 3
						&& key1 == false) {
					// Each key flag lets a cell be tapped only once until setInitialValues clears
					// the flags.
					GridSelection = 1;
					HandleOkKey();
					key1 = true;
				} else if (y > board.StartBoardY + board.BoardLength / 3
						&& y < board.StartBoardY + 2 * board.BoardLength / 3
						&& key4 == false) {
					GridSelection = 4;
					HandleOkKey();
					key4 = true;
				} else if (y > board.StartBoardY + 2 * board.BoardLength / 3
						&& y < board.EndBoardY && key7 == false) {
					GridSelection = 7;
					HandleOkKey();
					key7 = true;
				}
			} else if (x > board.StartBoardX + board.BoardWidth / 3
					&& x < board.StartBoardX + 2 * board.BoardWidth / 3) {

				if (y > board.StartBoardY
						&& y < board.StartBoardY + board.BoardLength / 3
						&& key2 == false) {
					GridSelection = 2;
					HandleOkKey();
					key2 = true;
				} else if (y > board.StartBoardY + board.BoardLength / 3
						&& y < board.StartBoardY + 2 * board.BoardLength / 3
						&& key5 == false) {
					GridSelection = 5;
					HandleOkKey();
					key5 = true;
				} else if (y > board.StartBoardY + 2 * board.BoardLength / 3
						&& y < board.EndBoardY && key8 == false) {
					GridSelection = 8;
					HandleOkKey();
					key8 = true;
				} else if (y > board.EndBoardY + board.Gap
						&& y < board.EndBoardY + board.Gap
								+ board.BoardLength / 5) {

					Refresh();
				}
			} else if (x > board.StartBoardX + 2 * board.BoardWidth / 3
					&& x < board.EndBoardX) {
				if (y > board.StartBoardY
						&& y < board.StartBoardY + board.BoardLength / 3
						&& key3 == false) {
					GridSelection = 3;
					HandleOkKey();
					key3 = true;
				} else if (y > board.StartBoardY + board.BoardLength / 3
						&& y < board.StartBoardY + 2 * board.BoardLength / 3
						&& key6 == false) {
					GridSelection = 6;
					HandleOkKey();
					key6 = true;
				} else if (y > board.StartBoardY + 2 * board.BoardLength / 3
						&& y < board.EndBoardY && key9 == false) {
					GridSelection = 9;
					HandleOkKey();
					key9 = true;
				}

			}
		}
		mypaint();
	}

	protected void pointerPressed(int x, int y) {

		if (screen_size == true) {

			if (CurrentScreen == GScreen)
			
				calculateSelectionitem(x, y);

			else
				drawResult.pointerPressed(x, y);
		}
		mypaint();

	}

	/*
	 * Pointer release is used on the winner screen, where it is passed on to
	 * the result page.
	 */
	protected void pointerReleased(int x, int y) {

		if (screen_size == true) {

			if (CurrentScreen == RScreen) {
				drawResult.pointerReleased(x, y);
				// pointer operation for result screen

			}

		}
		mypaint();

	}

	// when Add loads successfully then it will be used to set add image and
	// add url
	public void adsReceived(Vector vector) {
		MenuCanvas.addImg = (Image) vector.elementAt(0);
		MenuCanvas.addURL = (String) vector.elementAt(1);
		MenuCanvas.addImg1 = (Image) vector.elementAt(0);
		// The same received ad fills both the top and bottom slots.
		MenuCanvas.addURL1 = (String) vector.elementAt(1);

		// A null image falls back to tempImg with a default link, so drawing and the link have a
		// value.
		if (MenuCanvas.addImg == null) {
			MenuCanvas.addImg = tempImg;
			MenuCanvas.addURL = "http://www.ads.example/";

		}

		if (MenuCanvas.addImg1 == null) {
			MenuCanvas.addImg1 = tempImg;
			MenuCanvas.addURL1 = "http://www.ads.example/";
		}
		mypaint();// will call paint when add loaded successfully.
	}

	// it will call when loading of add failed
	public void adsReceivedError(int i) {

		try {
			MenuCanvas.addImg1 = MenuCanvas.addImg = tempImg;
			MenuCanvas.addURL = "http://www.ads.example/";
			MenuCanvas.addURL1 = "http://www.ads.example/";
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void drawAdd(Graphics g) {
		try {
			if (selectedMenu == 0) {
				// The game stays paused while an ad is highlighted.
				beginGame = false;
				g.setColor(246, 234, 46);
				g.fillRect(0, 50-GameCanvas.AdsHeightDisplacement,MenuCanvas.addImg.getWidth(), 2);

			}

			if (selectedMenu == MaxMenuItem + 1) {
				beginGame = false;
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - 50 - 2+GameCanvas.AdsHeightDisplacement,
						MenuCanvas.addImg1.getWidth(),
						MenuCanvas.addImg1.getHeight());

			}

			if (isAsdOn[0] == true) { // when ads available
				// Anchored by its bottom edge at y 50 - displacement, so the top ad fills the top
				// band.
				g.drawImage(MenuCanvas.addImg1, 0,50-GameCanvas.AdsHeightDisplacement,
						Graphics.BOTTOM | Graphics.LEFT);
			}

			if (isAsdOn[1]) { // when ads available
				g.drawImage(MenuCanvas.addImg, 0, screenH-50+GameCanvas.AdsHeightDisplacement,
						Graphics.TOP | Graphics.LEFT);
			}
		} catch (Exception e) {

		}

	}

	void openBottumURl() {
		try {
			// The selection is reset to the board before the platform request, and it stays reset
			// even if the request fails.
			selectedMenu = 1;
			Midobj.platformRequest(MenuCanvas.addURL1);

		} catch (Exception ee) {
		}
	}

	void openTopURl() {
		try {
			selectedMenu = 1;
			Midobj.platformRequest(MenuCanvas.addURL);
		} catch (Exception ee) {
		}
	}

	/**
	 * Animationgame is the TimerTask scheduled by startTimer.
	 */

	static class Animationgame extends TimerTask {
		GameCanvas gc;

		public Animationgame(GameCanvas canvas, GameCanvas Gc) {

			gc = Gc;
		}

		public void run() {

		}
	}

}
