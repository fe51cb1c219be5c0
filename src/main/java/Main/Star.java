/*
 * Particle burst of images. Each xy row holds {x, y, dx, dy, image index}; the constructor parks
 * rows at -100, and Go launches all of them from one point with random velocities. paintStar moves
 * and draws each particle once per call, while paintAct draws them at points on a fixed ring.
 * AlphaImg turns an image's blue channel into an alpha mask of one colour.
 */
package Main;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Star {
	int[][] xy;
	Image[] img;

	Star(int count, Image[] img) {

		xy = new int[count][5];
		for (int i = 0; i < count; i++) {
			// Column 4, the image index, stays 0, so img[0] is used before Go.
			for (int j = 0; j < 4; j++)
				xy[i][j] = -100;
		}
		this.img = img;
	}

	void Go(Random rd, int sx, int sy) {
		for (int i = 0; i < xy.length; i++) {
			xy[i][0] = sx;
			xy[i][1] = sy;
			// dx is -5..5; dy is 9 minus abs(r % 19), so -9..9.
			xy[i][2] = rd.nextInt() % 6;
			xy[i][3] = -Math.abs(rd.nextInt() % 19) + 9;
			xy[i][4] = Math.abs(rd.nextInt() % img.length);
		}
	}

	void paintAct(Graphics g) {
		int ring[][] = { { 0, 20 }, { 18, 8 }, { 14, -13 }, { -6, -19 }, { -19, -2 }, { -10, 17 }, { 11, 16 },
				{ 19, -3 }, { 4, -19 }, { -16, -11 }, { -17, 9 }, };

		for (int i = 0; i < xy.length; i++) {
			// The offset is a point on a fixed ring scaled by field 3 over 10; ringIndex moves on to
			// the next ring point each call.
			g.drawImage(img[xy[i][4]], ring[ringIndex][0] * xy[i][3] / 10, ring[ringIndex][1] * xy[i][3] / 10, 0);
		}

		ringIndex = ringIndex >= ring.length - 1 ? 0 : ringIndex + 1;

	}

	/**
	 * One counter for every particle, moved once per paintAct call.
	 */
	int ringIndex;

	void paintStar(Graphics g) {
		for (int i = 0; i < xy.length; i++) {

			// Particles are drawn only while y < 320 and x < 240, with no lower bound.
			if (xy[i][1] < 320 && xy[i][0] < 240) {

				if (xy[i][1] <= 320) {
					xy[i][0] += xy[i][2];
					xy[i][1] += xy[i][3];
				}
				g.drawImage(img[xy[i][4]], xy[i][0], xy[i][1], 0);

			}

		}

	}

	// 图片透明效果实现
	static Image AlphaImg(Image img, int color, int offset, int min) {
		int w = img.getWidth();
		int h = img.getHeight();
		int num = (w * h);
		int[] xx = new int[num];
		img.getRGB(xx, 0, w, 0, 0, w, h);
		int alpha = 0;
		for (int i = 0; i < num; i++) {
			// Alpha is blue minus offset, set to 0 below min; e.g. blue 200, offset 50, min 100
			// gives 150, then color is ORed in.
			alpha = (xx[i] & 0xffffff) & (0xff);
			alpha -= offset;

			if (alpha < min) {
				alpha = 0;
			}
			xx[i] = (alpha << 24) | color;
		}
		return Image.createRGBImage(xx, w, h, true);
	}

}
