/*
 * Sprite built through SpriteW's image-and-clip constructor, adding an index field starting at 0.
 */
package Main;

import javax.microedition.lcdui.Image;

public class Barriers extends SpriteW {
	int index=0;
	public Barriers(Image img, int[][] clipArray) {
		super(img, clipArray);
	}

}
