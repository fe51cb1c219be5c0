/*
 * Static helpers shared by the game. They pick a random number in a range, block for a set time in
 * Set.FrameRate steps, load an image (null on failure), wrap text into lines that fit a pixel
 * width, and draw outlined text. getRandom is the only method with state: rdCount, which changes
 * the seed on every call.
 */
package Main;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Func {
	/**
	 * Added into each seed and raised by 3 per call, so two calls in the same millisecond still
	 * get different seeds.
	 */
	static int rdCount = 0;

	/**
	 * Result lies in n1..n2 inclusive, or is 0 when n1 > n2; e.g. 3..5: nextInt() % 3 gives -2..2,
	 * abs gives 0..2, plus 3 gives 3..5.
	 */
	public static int getRandom(int n1, int n2) {
		rdCount = rdCount + 2;
		Random rd = new Random(System.currentTimeMillis() + rdCount * 2);

		int n = 0;
		if (n1 <= n2) {
			n = (rd.nextInt() % (n2 + 1 - n1));
			if (n < 0) {
				n = -n;
			}
			n = n + n1;
		}

		rdCount++;

		return n;
	}

	/**
	 * Blocks for at least t ms by sleeping Set.FrameRate ms at a time; an interrupt ends the wait
	 * early without any report.
	 */
	public static void slp(long t) {
		try {
			long cur = System.currentTimeMillis();

			while (System.currentTimeMillis() - cur < t) {

				Thread.sleep(Set.FrameRate);
			}
		} catch (InterruptedException e) {

		}
	}

	/**
	 * On IOException the stack trace is printed and null is returned; SpriteW constructors throw
	 * on a null image.
	 */
	public static Image crtImg(String path) {
		Image img = null;

		try {
			img = Image.createImage(path);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return img;

	}

	/**
	 * Cuts strSource into lines no wider than width; each search starts from the previous line's
	 * length (LastLength), and strSplit chars mark allowed break points.
	 */
	public static Vector getSubsection(String strSource, Font font, int width, String strSplit) {
		Vector vector = new Vector();
		String temp = strSource;
		int i;
		int LastLength = 1;
		int step = 0;
		try {
			while (!temp.equals("")) {
				i = temp.indexOf("\n");
				// A newline is used as the break only when the text before it fits; otherwise the
				// line is cut by width.
				if (i > 0 && font.stringWidth(temp.substring(0, i)) > width)
					i = -1;
				if (i == -1) {
					// When the previous line's length is more than what is left, the whole rest
					// becomes one line.
					if (LastLength > temp.length()) {
						i = temp.length();
					} else {
						i = LastLength;
						if (font.stringWidth(temp.substring(0, i)) > width) {
							step = -1;
						} else {
							step = 1;
						}
						if (i < temp.length()) {
							// Walks i up or down until the prefix up to i fits and one more char
							// would not; e.g. 10 chars fit and LastLength is 12, so i goes 12, 11,
							// 10.
							while (true) {
								if (font.stringWidth(temp.substring(0, i)) <= width) {
									if (font.stringWidth(temp.substring(0, i + 1)) > width) {
										break;
									}
								}
								i = i + step;
								if (i == temp.length()) {
									break;
								}
							}
						}
					}
					if (!strSplit.equals("")) {
						int j = i;
						if (i < temp.length()) {
							while (true) {

								// Backs up to just after the nearest strSplit char; if there is
								// none before the start, the width cut j is kept.
								if (strSplit.indexOf(temp.substring(i - 1, i)) != -1) {
									break;
								}

								if (--i == 0) {
									i = j;
									break;
								}
							}
						}
					}
				}
				LastLength = i;
				vector.addElement(temp.substring(0, i));
				if (i == temp.length()) {
					temp = "";
				} else {
					temp = temp.substring(i);
					// Drops a newline right after the cut so the next line does not start with it.
					if (temp.substring(0, 1).equals("\n")) {
						temp = temp.substring(1);
					}
				}
			}
		} catch (Exception e) {
			// Any exception stops the split, and the lines found so far are returned.
			System.out.println("getSubsection:" + e);
		}
		return vector;
	}

	public static void drawOutLineString(String s, int x, int y, int style, Graphics g) {
		g.setColor(0x664624);

		int l = 1;

		for (int i = l; i > 0; i--) {
			// With l = 1 the expression (2x + 1) / 2 equals x for x ≥ 0, e.g. x = 10 gives 21 / 2
			// = 10, so this loop draws four copies one pixel up, down, left and right.
			g.drawString(s, (2 * x - (l - 2 * l)) / 2, y + l, style);
			g.drawString(s, (2 * x - (l - 2 * l)) / 2, y - l, style);
			g.drawString(s, x + l, (2 * y - (l - 2 * l)) / 2, style);
			g.drawString(s, x - l, (2 * y - (l - 2 * l)) / 2, style);

		}

		g.setColor(0xffffff);
		g.drawString(s, x, y, style);

	}

}
