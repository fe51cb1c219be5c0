package Main;

import javax.microedition.lcdui.Font;

public class Set {
	static Font f = Font.getFont(0,0,8);

	/**
	 * Logical screen size; Star and SpriteW.painsky use their own literal bounds of 240 and 320
	 * instead of these.
	 */
	static int width = 320;
	static int height = 240;
	static int stringRate = 8;
	static int textW = 200;
	static int textH = 130;
	static int menuStrY = 210;
	static int LogoCol = 19;
	static int LogoRow = 15;
	static boolean lowerVersion = false;
	static boolean midMusic = true;
	static boolean RComfirm = false;

	static final int KEY_UP = 1;
	static final int KEY_DOWN = 6;
	static final int KEY_LEFT = 2;
	static final int KEY_RIGHT = 5;
	/**
	 * Fire and the centre soft key share the value -8, so a handler cannot tell them apart.
	 */
	static final int KEY_FIRE = -8;

	static final int SOFT_L = 113;
	static final int SOFT_R = 112;
	static final int SOFT_C = -8;
	static final int SOFT_BACK = -11;

	/**
	 * Used as the sleep step in Func.slp, in milliseconds.
	 */
	static int FrameRate = 10;

}
