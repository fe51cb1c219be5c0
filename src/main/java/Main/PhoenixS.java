/*
 * Sprite type built through SpriteW's image-and-clip constructor, with no members of its own.
 */
package Main;

import javax.microedition.lcdui.Image;

public class PhoenixS extends SpriteW {

	public PhoenixS(Image img, int[][] clipArray) {
		super(img, clipArray);
		
	}

}
