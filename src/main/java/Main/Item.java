/*
 * Sprite type built through SpriteW's image-and-clip constructor, with no members of its own.
 */
package Main;

import javax.microedition.lcdui.Image;

public class Item extends SpriteW {

	public Item(Image img, int[][] clipArray) {

		super(img, clipArray);
	}

}
