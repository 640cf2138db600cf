/*
 * Shared static values for the game: the canvas size (assigned at runtime, since those fields are
 * not final), key codes, display strings and a helper that measures text in the default font.
 */
package hello;

import javax.microedition.lcdui.Font;

public class Constants {

	/**
	 * These are zero until assigned. Board reads them in its field initializers, so they must be
	 * set before any Board is created.
	 */
	public static int CANVAS_WIDTH;
	public static int CANVAS_HEIGHT;

	/**
	 * The navigation and soft keys use negative codes, which never collide with the positive
	 * character codes that follow.
	 */
	public static final int UP_KEY = -1;
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;
	
	/**
	 * Number keys use their ASCII character codes, '0' at 48 through '9' at 57, along with '*' at
	 * 42 and '#' at 35.
	 */
	public static final int ZERO_KEY = 48;
	public static final int ONE_KEY = 49;
	public static final int TWO_KEY = 50;
	public static final int THREE_KEY = 51;
	public static final int FOUR_KEY = 52;
	public static final int FIVE_KEY = 53;
	public static final int SIX_KEY = 54;
	public static final int SEVEN_KEY = 55;
	public static final int EIGHT_KEY = 56;
	public static final int NINE_KEY = 57;
	public static final int ASTERIC_KEY = 42;
	public static final int HASH_KEY = 35;
	
	public static final int Q_ZERO_KEY = 109;
	public static final int Q_ONE_KEY = 114;
	public static final int Q_TWO_KEY = 116;
	public static final int Q_THREE_KEY = 121;
	public static final int Q_FOUR_KEY = 102;
	public static final int Q_FIVE_KEY = 103;
	public static final int Q_SIX_KEY = 104;
	public static final int Q_SEVEN_KEY = 118;
	public static final int Q_EIGHT_KEY = 98;
	public static final int Q_NINE_KEY = 110;
	
	public static final int CLEAR_KEY = -8;
	
	public static final String MENU = "MENU";
	public static final String PROFILE = "PROFILE";
	public static final String PROFILE_NAME = "Name";
	public static final String CONFERENCE_NUMBER = "Number";
	public static final String CONFERENCE_CODE = "Code";
	public static final String LEADER_PIN = "Pin";
	public static final String NOTES = "Notes";
	public static final String QuizQuesNo = "Ques no: ";

	public static final String CompanyURL = "www.company.example";
	public static final int CHARACTER_POSITION_ARRAY[] = { 0, 2, 32, 36, 40,
			44, 48, 52, 57, 61, 66, 69, 74, 76 };

	public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";

	/**
	 * Returns the pixel width in the default font, which may differ from the font set on a given
	 * Graphics object.
	 */
	public static int getStringWidth(String str) {
		Font font = Font.getDefaultFont();
		return font.stringWidth(str);
	}

	public static final String MLID = ApplicationMidlet.App_ID;

	public static final String HyperLink = "http://www.company.example/privacy-policy.html";

	public static final String AppStore = "other";

}
