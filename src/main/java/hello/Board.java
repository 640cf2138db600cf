/*
 * Holds a tic-tac-toe style 3x3 grid, with each of the nine cells tracked as a separate cross flag
 * and circle flag, and paints the whole game screen from those flags. draw runs one frame in a
 * fixed order. It reloads and scales the images, then paints the background sprite, the cyan play
 * area with its grid and bottom strip, and the current-player box. Next, GridMovement turns
 * GC.GridSelection and GC.placeMark into a new mark, SetCross and SetCircle paint every mark, and
 * drawWinningLine overlays any completed lines. The geometry fields are computed once at
 * construction and shared by every drawing method, and markPosX and markPosY carry a cell's corner
 * into drawCross and drawCircle.
 */
package hello;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Board {

	GameCanvas GC;
	public Image GameBoard;
	public Image CrossImage;
	public Image CircleImage;
	public Image Player1img;
	public Image Player2img;
	public Image resetImg;
	
	public Sprite SpriteGameBoard;
	public Sprite SpriteCross;
	public Sprite SpriteCircle;
	
	/**
	 * These start from the static canvas size and are replaced in the constructor by the canvas's
	 * getWidth and getHeight, which LoadImage uses for scaling.
	 */
	int screenW = Constants.CANVAS_WIDTH;
	int screenH = Constants.CANVAS_HEIGHT;
	
	/**
	 * This is the margin around the board; a 240-pixel-wide canvas gives 10.
	 */
	public int Gap = Constants.CANVAS_WIDTH/24;
	
	public int markPosX;
	public int markPosY;
	/**
	 * Field initializers run before the constructor body, so Constants.CANVAS_WIDTH/HEIGHT and
	 * MenuCanvas.addImg must already be set when a Board is created. Example: a 240x320 canvas
	 * with a 240x40 addImg gives StartBoardY 50, EndBoardX 230 and EndBoardY 220, so BoardWidth is
	 * 220 and BoardLength is 170.
	 */
	public int StartBoardX = Gap;
	public int StartBoardY =  MenuCanvas.addImg.getHeight() + Gap;
	public int EndBoardX =  MenuCanvas.addImg.getWidth() - Gap;
	public int EndBoardY = 22*Constants.CANVAS_HEIGHT/32;
	public int BoardLength = EndBoardY - StartBoardY;
	public int BoardWidth =EndBoardX - StartBoardX;
	
	/**
	 * Cells are numbered row by row: One to Three is the top row, Four to Six the middle row and
	 * Seven to Nine the bottom row. GridMovement sets a flag only when both flags of that cell are
	 * clear, so a placed mark is never replaced.
	 */
	public boolean CrossAtOne = false;
	public boolean CrossAtTwo = false;
	public boolean CrossAtThree = false;
	public boolean CrossAtFour = false;
	public boolean CrossAtFive = false;
	public boolean CrossAtSix = false;
	public boolean CrossAtSeven = false;
	public boolean CrossAtEight = false;
	public boolean CrossAtNine = false;
	
	public boolean CircleAtOne = false;
	public boolean CircleAtTwo = false;
	public boolean CircleAtThree = false;
	public boolean CircleAtFour = false;
	public boolean CircleAtFive = false;
	public boolean CircleAtSix = false;
	public boolean CircleAtSeven = false;
	public boolean CircleAtEight = false;
	public boolean CircleAtNine = false;
	
	/**
	 * These are the turn flags. GridMovement places a cross while PlayerOne is true and otherwise
	 * a circle while PlayerTwo is true, and SetPlayer reads them to choose which player box to
	 * show.
	 */
	public boolean PlayerOne = true;
	public boolean PlayerTwo = false;
	/**
	 * drawWinningLine adds one per complete line of that mark on every call, and SetInitials sets
	 * both back to zero.
	 */
	public int crossWins,circleWins;
	


	/**
	 * The constructor only stores the canvas and its dimensions; images are loaded by LoadImage,
	 * which draw calls.
	 */
	public Board(GameCanvas canvas) {
		GC = canvas;
		screenW = GC.getWidth();
		screenH = GC.getHeight();
	}
	
	/**
	 * Clears all eighteen cell flags, zeroes both counters and hands the turn to PlayerTwo, so the
	 * first mark placed after this call is a circle.
	 */
	public void SetInitials() {
		
		 CrossAtOne = false;
		 CrossAtTwo = false;
		 CrossAtThree = false;
		 CrossAtFour = false;
		 CrossAtFive = false;
		 CrossAtSix = false;
		 CrossAtSeven = false;
		 CrossAtEight = false;
		 CrossAtNine = false;
				
		 CircleAtOne = false;
		 CircleAtTwo = false;
		 CircleAtThree = false;
		 CircleAtFour = false;
		 CircleAtFive = false;
		 CircleAtSix = false;
		 CircleAtSeven = false;
		 CircleAtEight = false;
		 CircleAtNine = false;
		
		 PlayerOne = false;
		 PlayerTwo = true;
		 crossWins = 0;
		 circleWins = 0;
	};

	/**
	 * Each image loads in its own try block, so a failing resource only logs a message and leaves
	 * that field at its previous value (null on first use), while the other images still load.
	 * Player images are 22.9% of the screen width by a fifth of BoardLength, and reset and mark
	 * images are 30.4% of the width. With a 240-wide screen and a BoardLength of 170, a mark is
	 * 72x56, just inside a 73x56 cell.
	 */
	public void LoadImage() {
	
		try {
			System.out.println("BoardWidth/3 = "+BoardWidth/3);
			System.out.println("BoardLength/5 = "+BoardLength/5);
			GameBoard = LoadingCanvas.scaleImage(Image.createImage("/res/item/board.png"), screenW, screenH);
			SpriteGameBoard = new Sprite(GameBoard);
		} catch (Exception e) {
			System.out.println("Exception in the Board image");
		}
		try {
			System.out.println("screenheight = "+screenH);
			Player1img = LoadingCanvas.scaleImage(Image.createImage("/res/item/player_1.png"),(int)(.229*screenW), BoardLength / 5);
		} catch (Exception e) {
			System.out.println("Exception in the Player image");
		}
		try {
			System.out.println("screenheight = "+screenH);
			Player2img = LoadingCanvas.scaleImage(Image.createImage("/res/item/player_2.png"),(int)(.229*screenW), BoardLength / 5);
		} catch (Exception e) {
			System.out.println("Exception in the Player image");
		}
		try {
			System.out.println("BoardLength/3 = "+BoardLength/3);
			resetImg = LoadingCanvas.scaleImage(Image.createImage("/res/item/reset.png"),(int)(.304*screenW), BoardLength / 5);
		} catch (Exception e) {
			System.out.println("Exception in the Player image");
		}
		try {
			CrossImage = LoadingCanvas.scaleImage(Image.createImage("/res/item/cross.png"),(int)(.304*screenW), (EndBoardY - StartBoardY)/3);
			SpriteCross = new Sprite(CrossImage);
		} catch (Exception e) {
			System.out.println("Exception in the cross image");
		}
		
		try {
			CircleImage = LoadingCanvas.scaleImage(Image.createImage("/res/item/circle.png"), (int)(.304*screenW),(EndBoardY - StartBoardY)/3);
			SpriteCircle = new Sprite(CircleImage);
		} catch (Exception e) {
			System.out.println("Exception in the cross image");
		}
	};
	
	/**
	 * SpriteGameBoard covers the screen from (0,0), so it is painted first and every later step
	 * draws over it. drawWinningLine comes last so its lines lie on top of the marks.
	 */
	public void draw(Graphics g) {
		LoadImage();
		SpriteGameBoard.setFrame(0);
		SpriteGameBoard.setPosition(0, 0);
		SpriteGameBoard.paint(g);
		CreateGamesection(g);
		SetPlayer(g);
		GridMovement(g);
		drawWinningLine(g);
	};
	
	/**
	 * Lays out the fixed panels: the cyan play area, then a strip at EndBoardY+Gap, a fifth of
	 * BoardLength tall, with a quarter-width box at each side for the player images. The grid
	 * lines split the area at thirds; with a BoardLength of 170, the horizontal lines sit at
	 * StartBoardY+56 and StartBoardY+112.
	 */
	public void CreateGamesection(Graphics g){
		g.setColor(160, 255, 255);
		g.fillRect(StartBoardX, StartBoardY, BoardWidth , BoardLength );
		
		g.setColor(160, 255, 255);
		g.fillRect(StartBoardX,EndBoardY + Gap, BoardWidth/4, BoardLength/5);
		g.fillRect(StartBoardX+ 3*BoardWidth/4,EndBoardY + Gap, BoardWidth/4, BoardLength/5);
		
		g.setColor(0, 0, 0);
		g.drawLine(StartBoardX, StartBoardY + BoardLength/3, EndBoardX, StartBoardY + BoardLength/3);
		g.drawLine(StartBoardX, StartBoardY + 2*(BoardLength/3), EndBoardX, StartBoardY + 2*(BoardLength/3));
		g.drawLine(StartBoardX + BoardWidth/3, StartBoardY, StartBoardX + BoardWidth/3, EndBoardY);
		g.drawLine(StartBoardX + 2*(BoardWidth/3), StartBoardY, StartBoardX + 2*(BoardWidth/3), EndBoardY);
		
		// The colour goes back to cyan after the black grid lines; without this the middle box
		// would be filled black.
		g.setColor(160, 255, 255);
		
		// The middle third of the strip holds the reset image, drawn from its top-left corner.
		g.fillRect(StartBoardX+ BoardWidth/3,EndBoardY + Gap, BoardWidth/3, BoardLength/5);
		
		
		g.drawImage(resetImg, StartBoardX+ BoardWidth/3,EndBoardY + Gap, Graphics.TOP|Graphics.LEFT);
	};
	
	/**
	 * Draws at markPosX and markPosY, which the caller must set first.
	 */
	public void drawCross(Graphics g) {
		SpriteCross.setFrame(0);
		SpriteCross.setPosition(markPosX, markPosY);
		SpriteCross.paint(g);
	};
	
	/**
	 * Works the same way as drawCross, painting the circle sprite's top-left corner at markPosX
	 * and markPosY.
	 */
	public void drawCircle(Graphics g) {
		SpriteCircle.setFrame(0);
		SpriteCircle.setPosition(markPosX, markPosY);
		SpriteCircle.paint(g);
	};
	
	/**
	 * Highlights the selected cell and places a mark there only if the cell is empty of both marks
	 * and GC.placeMark is set.
	 */
	public void GridMovement(Graphics g) {
		// Each branch outlines the selected cell in yellow, using the same cell size and row-major
		// offsets as SetCross. A GridSelection outside 1 to 9 highlights nothing and places
		// nothing, but existing marks are still painted.
		g.setColor(238, 201, 0);
		if(GC.GridSelection == 1){
			g.drawRect(StartBoardX, StartBoardY,BoardWidth/3,BoardLength/3);
			// The non-short-circuit & evaluates all three operands; with plain boolean fields it
			// gives the same result as &&.
			if(!CrossAtOne & !CircleAtOne & GC.placeMark){
				if(PlayerOne){
					CrossAtOne = true;
				}
				else if (PlayerTwo){
					CircleAtOne = true;
				}
			}
		}
		else if(GC.GridSelection == 2){
			g.drawRect(StartBoardX + BoardWidth/3, StartBoardY,BoardWidth/3,BoardLength/3);
			if(!CrossAtTwo & !CircleAtTwo & GC.placeMark){
				if(PlayerOne){
					CrossAtTwo = true;
				}
				else if (PlayerTwo){
					CircleAtTwo = true;
				}
			}
		}
		else if(GC.GridSelection == 3){
			g.drawRect(StartBoardX + 2*(BoardWidth/3), StartBoardY,BoardWidth/3,BoardLength/3);
			if(!CrossAtThree & !CircleAtThree & GC.placeMark){
				if(PlayerOne){
					CrossAtThree = true;
				}
				else if (PlayerTwo){
					CircleAtThree = true;
				}
			}
		}
		else if(GC.GridSelection == 4){
			g.drawRect(StartBoardX, StartBoardY + BoardLength/3,BoardWidth/3,BoardLength/3);
			if(!CrossAtFour & !CircleAtFour & GC.placeMark){
				if(PlayerOne){
					CrossAtFour = true;
				}
				else if (PlayerTwo){
					CircleAtFour = true;
				}
			}
		}
		else if(GC.GridSelection == 5){
			g.drawRect(StartBoardX + BoardWidth/3, StartBoardY + BoardLength/3,BoardWidth/3,BoardLength/3);
			if(!CrossAtFive & !CircleAtFive & GC.placeMark){
				if(PlayerOne){
					CrossAtFive = true;
				}
				else if (PlayerTwo){
					CircleAtFive = true;
				}
			}
		}
		else if(GC.GridSelection == 6){
			g.drawRect(StartBoardX + 2*(BoardWidth/3), StartBoardY + BoardLength/3,BoardWidth/3,BoardLength/3);
			if(!CrossAtSix & !CircleAtSix & GC.placeMark){
				if(PlayerOne){
					CrossAtSix = true;
				}
				else if (PlayerTwo){
					CircleAtSix = true;
				}
			}
		}
		else if(GC.GridSelection == 7){
			g.drawRect(StartBoardX, StartBoardY + 2*BoardLength/3,BoardWidth/3,BoardLength/3);
			if(!CrossAtSeven & !CircleAtSeven & GC.placeMark){
				if(PlayerOne){
					CrossAtSeven = true;
				}
				else if (PlayerTwo){
					CircleAtSeven = true;
				}
			}
		}
		else if(GC.GridSelection == 8){
			g.drawRect(StartBoardX + BoardWidth/3, StartBoardY + 2*BoardLength/3,BoardWidth/3,BoardLength/3);
			if(!CrossAtEight & !CircleAtEight & GC.placeMark){
				if(PlayerOne){
					CrossAtEight = true;
				}
				else if (PlayerTwo){
					CircleAtEight = true;
				}
			}
		}
		else if(GC.GridSelection == 9){
			g.drawRect(StartBoardX + 2*BoardWidth/3, StartBoardY + 2*BoardLength/3,BoardWidth/3,BoardLength/3);
			if(!CrossAtNine & !CircleAtNine & GC.placeMark){
				if(PlayerOne){
					CrossAtNine = true;
				}
				else if (PlayerTwo){
					CircleAtNine = true;
				}
			}
		}
		// Painting runs after the flag update, so a mark placed in this call appears in the same
		// frame.
		SetCross(g);
		SetCircle(g);
		// Clearing placeMark means each request places at most one mark; later frames only redraw
		// the highlight until the flag is set again.
		GC.placeMark = false;
	};
	
	/**
	 * Every flagged cell is painted. markPosX and markPosY are shared with SetCircle and
	 * overwritten for each cell.
	 */
	public void SetCross(Graphics g){
		// A cell's top-left corner is StartBoardX plus the column times BoardWidth/3, and
		// StartBoardY plus the row times BoardLength/3. With the example geometry, cell Five lands
		// at (83, 106).
		if(CrossAtOne){
			markPosX = StartBoardX;
			markPosY = StartBoardY;
			drawCross(g);
		}
		if(CrossAtTwo){
			markPosX = StartBoardX + BoardWidth/3;
			markPosY = StartBoardY;
			drawCross(g);
		}
		if(CrossAtThree){
			markPosX = StartBoardX + 2*(BoardWidth/3);
			markPosY = StartBoardY;
			drawCross(g);
		}
		if(CrossAtFour){
			markPosX = StartBoardX;
			markPosY = StartBoardY + BoardLength/3;
			drawCross(g);
		}
		if(CrossAtFive){
			markPosX = StartBoardX + BoardWidth/3;
			markPosY = StartBoardY + BoardLength/3;
			drawCross(g);
		}
		if(CrossAtSix){
			markPosX = StartBoardX + 2*(BoardWidth/3);
			markPosY = StartBoardY + BoardLength/3;
			drawCross(g);
		}
		if(CrossAtSeven){
			markPosX = StartBoardX;
			markPosY = StartBoardY + 2*BoardLength/3;
			drawCross(g);
		}
		if(CrossAtEight){
			markPosX = StartBoardX + BoardWidth/3;
			markPosY = StartBoardY + 2*BoardLength/3;
			drawCross(g);
		}
		if(CrossAtNine){
			markPosX = StartBoardX + 2*(BoardWidth/3);
			markPosY = StartBoardY + 2*BoardLength/3;
			drawCross(g);
		}
	};
	
	/**
	 * Mirrors SetCross cell by cell with the circle sprite. Because it runs after SetCross, a
	 * circle would paint over a cross in the same cell.
	 */
	public void SetCircle(Graphics g){
		if(CircleAtOne){
			markPosX = StartBoardX;
			markPosY = StartBoardY;
			drawCircle(g);
		}
		if(CircleAtTwo){
			markPosX = StartBoardX + BoardWidth/3;
			markPosY = StartBoardY;
			drawCircle(g);
		}
		if(CircleAtThree){
			markPosX = StartBoardX + 2*(BoardWidth/3);
			markPosY = StartBoardY;
			drawCircle(g);
		}
		if(CircleAtFour){
			markPosX = StartBoardX;
			markPosY = StartBoardY + BoardLength/3;
			drawCircle(g);
		}
		if(CircleAtFive){
			markPosX = StartBoardX + BoardWidth/3;
			markPosY = StartBoardY + BoardLength/3;
			drawCircle(g);
		}
		if(CircleAtSix){
			markPosX = StartBoardX + 2*(BoardWidth/3);
			markPosY = StartBoardY + BoardLength/3;
			drawCircle(g);
		}
		if(CircleAtSeven){
			markPosX = StartBoardX;
			markPosY = StartBoardY + 2*BoardLength/3;
			drawCircle(g);
		}
		if(CircleAtEight){
			markPosX = StartBoardX + BoardWidth/3;
			markPosY = StartBoardY + 2*BoardLength/3;
			drawCircle(g);
		}
		if(CircleAtNine){
			markPosX = StartBoardX + 2*(BoardWidth/3);
			markPosY = StartBoardY + 2*BoardLength/3;
			drawCircle(g);
		}
	};
	
	/**
	 * Draws only once GameCanvas.beginGame is set. If PlayerOne is false, Player1img is drawn and
	 * outlined in the left box; otherwise, if PlayerTwo is false, Player2img goes in the right
	 * box; if both are true, nothing is drawn.
	 */
	public void SetPlayer(Graphics g){
		g.setColor(0, 0, 0);
		if(GameCanvas.beginGame){
			if(!PlayerOne){
				g.drawImage(Player1img, StartBoardX,EndBoardY + Gap, Graphics.TOP|Graphics.LEFT);
				g.drawRect(StartBoardX,EndBoardY + Gap, BoardWidth/4,BoardLength/5);
			}else if(!PlayerTwo){
				g.drawImage(Player2img, StartBoardX + 3*BoardWidth/4,EndBoardY + Gap, Graphics.TOP|Graphics.LEFT);
				g.drawRect(StartBoardX+3*BoardWidth/4 ,EndBoardY + Gap, BoardWidth/4,BoardLength/5);
			}
		}
	};
	
	/**
	 * Checks all eight lines, crosses before circles, and draws each one through the centres of
	 * its cells. Rows sit at one sixth, one half and five sixths of BoardLength, columns at the
	 * same fractions of BoardWidth, and the diagonals run corner to corner. With a BoardLength of
	 * 170, the top-row line is at StartBoardY+28. A mark that completes two lines at once adds two
	 * to its counter.
	 */
	public void drawWinningLine(Graphics g){
		g.setColor(0, 0, 0);
		
		if(CrossAtOne & CrossAtTwo & CrossAtThree){
			g.drawLine(StartBoardX , StartBoardY + BoardLength/6 , EndBoardX , StartBoardY + BoardLength/6);
			crossWins++;
		}
		if(CircleAtOne & CircleAtTwo & CircleAtThree){
			g.drawLine(StartBoardX , StartBoardY + BoardLength/6 , EndBoardX , StartBoardY + BoardLength/6);
			circleWins++;
		}
		
		if(CrossAtOne & CrossAtFour & CrossAtSeven){
			g.drawLine(StartBoardX + BoardWidth/6 , StartBoardY , StartBoardX + BoardWidth/6, EndBoardY);
			crossWins++;
		}
		if(CircleAtOne & CircleAtFour & CircleAtSeven){
			g.drawLine(StartBoardX + BoardWidth/6 , StartBoardY , StartBoardX + BoardWidth/6, EndBoardY);
			circleWins++;
		}
		
		if(CrossAtOne & CrossAtFive & CrossAtNine){
			g.drawLine(StartBoardX  , StartBoardY , EndBoardX , EndBoardY);
			crossWins++;
		}
		if(CircleAtOne & CircleAtFive & CircleAtNine){
			g.drawLine(StartBoardX  , StartBoardY , EndBoardX , EndBoardY);
			circleWins++;
		}
		
		if(CrossAtTwo & CrossAtFive & CrossAtEight){
			g.drawLine(StartBoardX + BoardWidth/2 , StartBoardY , StartBoardX + BoardWidth/2 , EndBoardY);
			crossWins++;
		}
		if(CircleAtTwo & CircleAtFive & CircleAtEight){
			g.drawLine(StartBoardX + BoardWidth/2 , StartBoardY , StartBoardX + BoardWidth/2 , EndBoardY);
			circleWins++;
		}
		
		if(CrossAtThree & CrossAtSix & CrossAtNine){
			g.drawLine(StartBoardX + 5*BoardWidth/6 , StartBoardY , StartBoardX + 5*BoardWidth/6 , EndBoardY);
			crossWins++;
		}
		if(CircleAtThree & CircleAtSix & CircleAtNine){
			g.drawLine(StartBoardX + 5*BoardWidth/6 , StartBoardY , StartBoardX + 5*BoardWidth/6 , EndBoardY);
			circleWins++;
		}
		
		if(CrossAtThree & CrossAtFive & CrossAtSeven){
			g.drawLine(StartBoardX  , EndBoardY , EndBoardX , StartBoardY);
			crossWins++;
		}
		if(CircleAtThree & CircleAtFive & CircleAtSeven){
			g.drawLine(StartBoardX  , EndBoardY , EndBoardX , StartBoardY);
			circleWins++;
		}
		
		if(CrossAtFour & CrossAtFive & CrossAtSix){
			g.drawLine(StartBoardX , StartBoardY + BoardLength/2 , EndBoardX , StartBoardY + BoardLength/2);
			crossWins++;
		}
		if(CircleAtFour & CircleAtFive & CircleAtSix){
			g.drawLine(StartBoardX , StartBoardY + BoardLength/2 , EndBoardX , StartBoardY + BoardLength/2);
			circleWins++;
		}
		
		if(CrossAtSeven & CrossAtEight & CrossAtNine){
			g.drawLine(StartBoardX , StartBoardY + 5*BoardLength/6 , EndBoardX  , StartBoardY + 5*BoardLength/6);
			crossWins++;
		}
		if(CircleAtSeven & CircleAtEight & CircleAtNine){
			g.drawLine(StartBoardX , StartBoardY + 5*BoardLength/6 , EndBoardX  , StartBoardY + 5*BoardLength/6);
			circleWins++;
		}
	};

}
