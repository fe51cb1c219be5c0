/*
 * Base animated sprite: a sheet image, clipArray rectangles {x, y, w, h} and a frameArray sequence
 * of indices into clipArray, with frame pointing into that sequence. paint clips to the current
 * frame's rectangle and draws the sheet offset under it, so only that frame shows, anchored
 * bottom-centre at x,y unless tran picks another mode. nextFrame steps the sequence, and
 * setframeArray or setImage swap it or the sheet. The isColl family compares gaps between box
 * centres with sums of half sizes. Static helpers build translucent images, and further methods
 * draw bars, outlined text and a sky gradient.
 */
package Main;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class SpriteW {
	public boolean nowshow = true;
	public int HP;
	public String name;

	/**
	 * Among the methods here, only InitSprite sets these.
	 */
	int hplength;
	int hp;
	int mplength;
	int mp;
	int explength;
	int exp;

	public int x; // 动画精灵所处的逻辑坐标
	public int y;

	protected Image img; // 动画精灵的整张图片

	public int[][] clipArray; // 各帧在整张图片中的裁剪区域 {x, y, w, h}

	/**
	 * Entries are clipArray indices; constructors fill 0..n-1 and setframeArray can set any
	 * sequence, repeats included.
	 */
	public int[] frameArray; // 动画精灵所有的帧

	public int frame; // 当前帧在frameArray中的下标

	public int speed = 0; // 动画精灵移动的速度

	public boolean isVisble = true;

	/**
	 * Used only by GetNUM.
	 */
	Random rd;

	/**
	 * Set only by the three-argument constructor; the other leaves it null.
	 */
	public Image tx;

	/**
	 * Adds Alpha to each pixel except the 0x00ffffff marker, with int wraparound; e.g. 0xFF102030
	 * plus -0x80000000 gives 0x7F102030, half as opaque.
	 */
	public static Image CreateAlphaImage(int Alpha, Image src) {
		int w = src.getWidth();
		int h = src.getHeight();
		int srcRgb[] = new int[w * h];

		try {
			src.getRGB(srcRgb, 0, w, 0, 0, w, h);

		} catch (Exception ex) {
			ex.printStackTrace();

		}

		for (int i = 0; i < w * h; i++) {
			if (srcRgb[i] != 0x00ffffff) {
				srcRgb[i] = srcRgb[i] + Alpha;
			}
		}

		return Image.createRGBImage(srcRgb, w, h, true);

	}

	/**
	 * Draws a black filled ellipse on a new image. Pixels matching the top-left corner become the
	 * transparent marker, and the rest lose 0x34 of alpha: 0xFF000000 becomes 0xCB000000.
	 */
	public static Image CreateAlphaImage(int w, int h) {

		Image ying = Image.createImage(w, h);

		Graphics g = ying.getGraphics();

		g.setColor(0x0);

		g.fillArc(0, 0, ying.getWidth(), ying.getHeight(), 0, 360);

		int srcRgb[] = new int[w * h];

		try {
			ying.getRGB(srcRgb, 0, w, 0, 0, w, h);

		} catch (Exception ex) {
			ex.printStackTrace();

		}

		// 与左上角颜色相同的像素视为背景
		int temp = srcRgb[0];

		for (int i = 0; i < (w * h); i++) {

			if (srcRgb[i] == temp) {
				srcRgb[i] = 0x00ffffff;
			}

		}

		// Must run after the marker pass so background pixels, now 0x00ffffff, are skipped here.
		for (int i = 0; i < w * h; i++) {

			if (srcRgb[i] != 0x00ffffff) {
				srcRgb[i] -= 0x34000000;
			}

		}

		return Image.createRGBImage(srcRgb, w, h, true);

	}

	/**
	 * Stores tx before the null check; frameArray starts as 0..n-1, so every clip rectangle is
	 * played in order.
	 */
	public SpriteW(Image img, int[][] clipArray, Image tx) {
		this.tx = tx;

		if (img == null || clipArray == null) {
			throw new NullPointerException("SpriteW()方法出错，图片或图片数组为空");
		}

		this.img = img;
		this.clipArray = clipArray;
		// 创建并初始化帧数组
		frameArray = new int[clipArray.length];
		for (int i = 0; i < frameArray.length; i++) {
			frameArray[i] = i;
		}
		rd = new Random();

	}

	public SpriteW(Image img, int[][] clipArray) {
		if (img == null || clipArray == null) {
			throw new NullPointerException("SpriteW()方法出错，图片或图片数组为空");
		}
		this.img = img;
		this.clipArray = clipArray;
		// 创建并初始化帧数组
		frameArray = new int[clipArray.length];
		for (int i = 0; i < frameArray.length; i++) {
			frameArray[i] = i;
		}
		rd = new Random();

	}

	public void InitSprite(String name, int hplength, int hp, int mplength, int mp, int explength, int exp) {
		this.name = name;
		this.hplength = hplength;
		this.hp = hp;
		this.mplength = mplength;
		this.mp = mp;
		this.explength = explength;
		this.exp = exp;
	}

	/**
	 * frame indexes frameArray, not clipArray; it must lie in 0..frameArray.length-1.
	 */
	public void setFrame(int frame) {
		if (frame > (frameArray.length - 1) || frame < 0) {
			throw new NullPointerException("setFrame()方法出错,贞数值异常");
		}
		this.frame = frame;

	}

	/**
	 * The x parameter hides the field; e.g. x = 100 and ox = 600 differ by 500, which is not below
	 * 432, so nothing is drawn.
	 */
	public void paintimage(Graphics g, int x, int ox, int oy, Image image) {

		if (UINT(ox - x) < 432) {
			g.drawImage(image, ox, oy, 0);
		}
	}

	/**
	 * frameArray is kept, so its entries must stay valid indices into the new clipArray.
	 */
	public void setImage(Image img, int[][] clipArray) {
		if (img == null || clipArray == null) {
			throw new NullPointerException("setImage()方法出错,图片或图片数组为空");
		}
		this.img = img;
		this.clipArray = clipArray;
	}

	public void setframeArray(int[] frameArray) {
		if (frameArray == null) {
			throw new NullPointerException("setframeArray()方法出错,动作数组为空");
		}
		// Resetting frame to 0 keeps it in range when the new sequence is shorter.
		this.frameArray = frameArray;
		this.frame = 0;
	}

	/**
	 * Draws 20 bands, each 15 px tall but placed 4 px apart so each covers part of the one before;
	 * red falls by 10 a band, 255 down to 65.
	 */
	public void painsky(Graphics g, int y) {
		for (int i = 0; i < 20; i++) {
			g.setColor(255 - (i * 10), 255, 255);
			g.fillRect(0, i * 4 + y + 60, 240, 15);
		}
	}

	/**
	 * Picks the paint mode: 0 plain, 1 mirrored, 2 mirrored and turned 180, 3 turned 180, 4 plain
	 * but centred vertically on y.
	 */
	int tran = 0;
	int[] newdata;

	public void setTran(int tran) {
		this.tran = tran;
	}

	boolean USE_DRAW_RGB = false;

	public void paint(Graphics g) {

		if (isVisble) {

			switch (tran) {

			case 0:
				// E.g. frame {32,0,16,24} at x = 100, y = 200: clip (92,176,16,24), sheet drawn at
				// (60,176), so sheet column 32 lands on screen column 92.
				g.setClip(x - (clipArray[frameArray[frame]][2] >> 1), y - clipArray[frameArray[frame]][3],
						clipArray[frameArray[frame]][2], clipArray[frameArray[frame]][3]);
				g.drawImage(img, x - clipArray[frameArray[frame]][0] - (clipArray[frameArray[frame]][2] >> 1),
						y - clipArray[frameArray[frame]][1] - clipArray[frameArray[frame]][3], 0);
				break;
			case 1:

				g.setClip(x - (clipArray[frameArray[frame]][2] >> 1), y - clipArray[frameArray[frame]][3],
						clipArray[frameArray[frame]][2], clipArray[frameArray[frame]][3]);

				// drawRegion places the turned region itself with a bottom-centre anchor at x,y,
				// so it fills the same clip rectangle.
				g.drawRegion(img, clipArray[frameArray[frame]][0], clipArray[frameArray[frame]][1],
						clipArray[frameArray[frame]][2], clipArray[frameArray[frame]][3], Sprite.TRANS_MIRROR, x, y,
						Graphics.BOTTOM | Graphics.HCENTER);
				break;

			case 2:

				g.setClip(x - (clipArray[frameArray[frame]][2] >> 1), y - clipArray[frameArray[frame]][3],
						clipArray[frameArray[frame]][2], clipArray[frameArray[frame]][3]);

				g.drawRegion(img, clipArray[frameArray[frame]][0], clipArray[frameArray[frame]][1],
						clipArray[frameArray[frame]][2], clipArray[frameArray[frame]][3], Sprite.TRANS_MIRROR_ROT180, x,
						y, Graphics.BOTTOM | Graphics.HCENTER);
				break;

			case 3:

				g.setClip(x - (clipArray[frameArray[frame]][2] >> 1), y - clipArray[frameArray[frame]][3],
						clipArray[frameArray[frame]][2], clipArray[frameArray[frame]][3]);

				g.drawRegion(img, clipArray[frameArray[frame]][0], clipArray[frameArray[frame]][1],
						clipArray[frameArray[frame]][2], clipArray[frameArray[frame]][3], Sprite.TRANS_ROT180, x, y,
						Graphics.BOTTOM | Graphics.HCENTER);
				break;
			case 4:

				// Here y is the frame's vertical centre, not its bottom.
				g.setClip(x - (clipArray[frameArray[frame]][2] >> 1), y - clipArray[frameArray[frame]][3] / 2,
						clipArray[frameArray[frame]][2], clipArray[frameArray[frame]][3]);

				g.drawImage(img, x - clipArray[frameArray[frame]][0] - (clipArray[frameArray[frame]][2] >> 1),
						y - clipArray[frameArray[frame]][1] - clipArray[frameArray[frame]][3] / 2, 0);
				break;
			}

			// Resets the clip to the full screen for the next drawing.
			g.setClip(0, 0, Set.width, Set.height);
		}
	}

	public void nextFrame() {

		if (frameArray == null) {
			throw new NullPointerException(" nextFrame()方法出错,动作数组为空");
		}
		frame++;

		// Wraps to 0, so the sequence loops forever.
		if (frame >= frameArray.length) {

			frame = 0;
		}
	}

	// 碰撞
	public boolean coll(SpriteW h, SpriteW n, int sw, int sh) {
		// Only the positions of h and n count, not this sprite; both gaps must be strictly below
		// sw and sh.
		if (Math.abs(h.getx() - n.getx()) < sw && Math.abs(h.gety() - n.gety()) < sh) {
			return true;
		} else {
			return false;
		}
	}

	public boolean getVisible() {

		return this.isVisble;
	}

	public void setVisible(boolean visble) {
		isVisble = visble;

	}

	public int getx() {
		return this.x;
	}

	public int gety() {
		return this.y;
	}

	public void setx(int a) {
		this.x = a;
	}

	public void sety(int a) {
		this.y = a;
	}

	public int getFrame() {
		return this.frame;
	}

	public int getFramelength() {
		return this.frameArray.length;
	}

	public int getFrameNow() {
		return this.frameArray[this.frame];
	}

	public void move(int spx, int spy) {
		this.x += spx;
		this.y += spy;

	}

	public void setPostion(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Gives m..m+n-1, e.g. n = 5, m = 2 gives 2..6; n = 0 throws ArithmeticException.
	 */
	int GetNUM(int n, int m) {
		return Math.abs(rd.nextInt() % n) + m;
	}

	/**
	 * Draws s four times, offset by one pixel in colo, then once in color on top, with a top-left
	 * anchor.
	 */
	public void setFont(Graphics g, String s, int x, int y, int colo, int color) {
		g.setColor(colo);
		int P[][] = { { 0, 1 }, { 1, 0 }, { -1, 0 }, { 0, -1 } };

		int i = 0;

		while (i < P.length) {
			g.drawString(s, x + P[i][0], y + P[i][1], 0);
			i++;
		}
		g.setColor(color);
		g.drawString(s, x, y, 0);
	}

	public int UINT(int k) {
		k = k > 0 ? k : -k;
		return k;
	}

	/**
	 * Bar 50 px wide and 2 px tall; setColor keeps only the low 24 bits. The fill is on*50/length,
	 * capped at 50: length 200, on 75 gives 18. length 0 throws.
	 */
	public void paintSlot(Graphics g, int length, int on, int x, int y, int color) {
		g.setColor(0xFFFF99FF);
		g.fillRect(x, y, 50, 2);
		g.setColor(color);
		int m = on * 50 / length;
		if (on >= length)
			m = 50;
		g.fillRect(x, y, m, 2);

	}

	public boolean nomove(int key, int x, int y, int arr[][]) {
		boolean b = false;

		// The probe point starts 10 px above the sprite's y and moves 6 px for keys 1 up, 2 down,
		// 3 left, 4 right; any other key probes in place.
		int tx = this.x, ty = this.y - 10;

		int hx = tx, hy = ty;

		switch (key) {

		case 1:

			hy = ty - 6;

			break;
		case 2:

			hy = ty + 6;
			break;

		case 3:

			hx = tx - 6;
			break;
		case 4:

			hx = tx + 6;
			break;
		}

		for (int i = 0; i < arr.length; i++) {
			// Each arr row is {left, top, right, bottom} relative to x,y, and only points strictly
			// inside count.
			if (hx > x + arr[i][0] && hx < x + arr[i][2] && hy > y + arr[i][1] && hy < y + arr[i][3]) {
				b = true;
				break;
			}

		}
		return b;
	}

	/**
	 * Outlines the rectangle that paint mode 0 clips to.
	 */
	public void drect(Graphics g) {
		g.drawRect(x - clipArray[frameArray[frame]][2] / 2, y - clipArray[frameArray[frame]][3],
				clipArray[frameArray[frame]][2], clipArray[frameArray[frame]][3]);
	}

	public boolean isColl(SpriteW sp) {
		if (isVisble) {

			boolean coll = false;

			// Own box: width w, two thirds of the height, reference point shifted left. E.g. frame
			// 30x30 at (100,200) gives point (93,180), size 30x20. The other box is 20x30 at
			// (90,170) in the same place: gaps 3 and 10 are below 25 and 25, so it hits.
			int myX = (this.x - clipArray[frameArray[frame]][2] / 3) + (clipArray[frameArray[frame]][2] / 10);
			int myY = this.y - (clipArray[frameArray[frame]][3] / 3 * 2);
			int myW = clipArray[frameArray[frame]][2];
			int myH = clipArray[frameArray[frame]][3] / 3 * 2;

			int otX = sp.x - (sp.clipArray[sp.frameArray[sp.frame]][2] / 3);
			int otY = sp.y - sp.clipArray[sp.frameArray[sp.frame]][3];
			int otW = sp.clipArray[sp.frameArray[sp.frame]][2] / 3 * 2;
			int otH = sp.clipArray[sp.frameArray[sp.frame]][3];

			int mX = (otX - myX > 0 ? otX - myX : -(otX - myX));
			int mY = (otY - myY > 0 ? otY - myY : -(otY - myY));

			if (mX < (myW / 2) + (otW / 2) && mY < (myH / 2) + (otH / 2)) {
				coll = true;
			}
			return coll;
		} else {
			return false;
		}
	}

	public boolean isColl(Image im, int x, int y) {
		boolean coll = false;

		// Only this sprite's visibility is checked, not the other's.
		if (isVisble) {
			// Both boxes are compared by their centres; x,y is the image's top-left corner.
			int myX = this.x;
			int myY = this.y - clipArray[frameArray[frame]][3] / 2;
			int myW = clipArray[frameArray[frame]][2];
			int myH = clipArray[frameArray[frame]][3];

			// The image counts as a quarter of its width, centred at x + w/8; e.g. width 80 at x =
			// 0 gives centre 10 and width 20.
			int imX = x + im.getWidth() / 8;
			int imY = y + im.getHeight() / 2;
			int imW = im.getWidth() / 4;
			int imH = im.getHeight();

			int mX = (myX - imX > 0 ? myX - imX : -(myX - imX));
			int mY = (myY - imY > 0 ? myY - imY : -(myY - imY));

			if (mX < (myW / 2) + (imW / 2) && mY < (myH / 2) + (imH / 2)) {
				coll = true;
			}
			return coll;
		} else {
			return coll;
		}
	}

	public boolean isCollRect(int x, int y, int w, int h) {
		boolean coll = false;

		if (isVisble) {
			// Both boxes are compared by their centres; x,y is the rectangle's top-left corner.
			int myX = this.x;
			int myY = this.y - clipArray[frameArray[frame]][3] / 2;
			int myW = clipArray[frameArray[frame]][2];
			int myH = clipArray[frameArray[frame]][3];

			int imX = x + w / 2;
			int imY = y + h / 2;
			int imW = w;
			int imH = h;

			int mX = (myX - imX > 0 ? myX - imX : -(myX - imX));
			int mY = (myY - imY > 0 ? myY - imY : -(myY - imY));

			// Strict less-than means touching edges miss: sprite 20x40 at (50,100) against
			// rectangle (0,70,40,20) gives gap 30, which is not below 10 + 20.
			if (mX < (myW / 2) + (imW / 2) && mY < (myH / 2) + (imH / 2)) {
				coll = true;
			}
			return coll;
		} else {
			return coll;
		}
	}

}
