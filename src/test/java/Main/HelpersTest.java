/*
 * Runs the SpriteW, Star and Func helpers on images and numbers built inside the test, reading
 * single pixels back through Host.pixel. The tests cover alpha images, collision boxes, the bar
 * painter, star motion, random ranges and outlined text. Each test starts the host first, since
 * the helpers need the emulator's Image and Graphics.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The sprite and effect helpers, on input given to them. */
public class HelpersTest {
	@Test
	public void spriteAndEffectHelpersWorkOnTheirInput() {
		Host.start();
		Image src = Image.createRGBImage(new int[] { 0x00ffffff, 0x10203040 }, 2, 1, true);
		// Only pixels that already have some alpha take the added alpha: 0x10 + 0x20 gives 0x30.
		// The fully transparent pixel stays 0x00ffffff.
		Image faded = SpriteW.CreateAlphaImage(0x20000000, src);
		assertEquals(0x00ffffff, Host.pixel(faded, 0, 0));
		assertEquals(0x30203040, Host.pixel(faded, 1, 0));
		// The 20 by 20 disc is transparent at its corner and black with alpha 0xcb at its centre.
		Image disc = SpriteW.CreateAlphaImage(20, 20);
		assertEquals(0x00ffffff, Host.pixel(disc, 0, 0));
		assertEquals(0xcb000000, Host.pixel(disc, 10, 10));

		SpriteW sprite = new SpriteW(Image.createImage(40, 20), new int[][] { { 0, 0, 20, 20 }, { 20, 0, 20, 20 } });
		sprite.setPostion(50, 50);
		// A box at x 45..55 and y 35..45 hits a 20 by 20 sprite placed at (50, 50), so the placed
		// point is not the sprite's top-left corner.
		assertTrue(sprite.isCollRect(45, 35, 10, 10));
		assertFalse(sprite.isCollRect(100, 35, 10, 10));
		SpriteW other = new SpriteW(Image.createImage(40, 20), new int[][] { { 0, 0, 20, 20 } });
		other.setPostion(55, 52);
		assertTrue(sprite.isColl(other));
		other.setPostion(120, 52);
		assertFalse(sprite.isColl(other));
		assertTrue(sprite.isColl(Image.createImage(40, 10), 42, 32));
		assertTrue("a narrow box over the right part", sprite.isCollRect(55, 35, 4, 10));
		assertFalse("a wide box right of the sprite", sprite.isCollRect(62, 35, 60, 10));
		assertTrue(sprite.isColl(Image.createImage(16, 10), 55, 35));
		assertFalse(sprite.isColl(Image.createImage(240, 10), 62, 35));
		sprite.setVisible(false);
		// A sprite that is not visible collides with nothing, whatever box or sprite it meets.
		assertFalse(sprite.isCollRect(45, 35, 10, 10));
		assertFalse(sprite.isColl(other));
		int[][] wall = { { 0, 0, 20, 20 } };
		// Against the same one-cell wall from (50, 30), direction 4 is blocked and direction 3 is
		// not.
		assertTrue(sprite.nomove(4, 50, 30, wall));
		assertFalse(sprite.nomove(3, 50, 30, wall));

		Image bar = Host.blank(60, 2);
		// The bar is drawn 60 pixels wide with 30 as the value. The fill colour reaches pixel 24,
		// and pixel 25 already has another colour; the alpha is forced to 0xff so only the colour
		// is compared.
		sprite.paintSlot(bar.getGraphics(), 60, 30, 0, 0, 0x00ff00);
		assertEquals(0xff00ff00, Host.pixel(bar, 24, 0));
		assertEquals(0xffff99ff, Host.pixel(bar, 25, 0) | 0xff000000);

		Image[] dots = { Image.createImage(2, 2) };
		Star stars = new Star(4, dots);
		// Go sets every star to (30, 40). Columns 2 and 3 of xy hold its step, within ±5 and ±9,
		// and one paintStar adds that step once.
		stars.Go(new Random(7), 30, 40);
		for (int i = 0; i < 4; i++) {
			assertEquals(30, stars.xy[i][0]);
			assertTrue(Math.abs(stars.xy[i][2]) <= 5 && Math.abs(stars.xy[i][3]) <= 9);
		}
		int[] velocity = { stars.xy[0][2], stars.xy[0][3] };
		stars.paintStar(Host.blank(10, 10).getGraphics());
		assertEquals(30 + velocity[0], stars.xy[0][0]);
		assertEquals(40 + velocity[1], stars.xy[0][1]);
		// The low byte 0x80 of the first pixel ends as alpha 0x70 over red 0xff0000, and the low
		// byte 0x10 ends as alpha 0.
		Image glow = Star.AlphaImg(Image.createRGBImage(new int[] { 0xff000080, 0xff000010 }, 2, 1, false), 0xff0000, 0x10, 0x20);
		assertEquals(0x70ff0000, Host.pixel(glow, 0, 0));
		assertEquals(0, Host.pixel(glow, 1, 0) >>> 24);

		for (int i = 0; i < 50; i++) {
			int n = Func.getRandom(3, 7);
			assertTrue(n >= 3 && n <= 7);
		}
		// When the bounds are given in reverse, getRandom returns 0.
		assertEquals(0, Func.getRandom(7, 3));
		for (int i = 0; i < 50; i++) {
			// GetNUM(5, 10) stays within 10..14: the second argument is the base and the first is
			// the span.
			int n = sprite.GetNUM(5, 10);
			assertTrue(n >= 10 && n < 15);
		}
		Image text = Host.blank(40, 20);
		// The text is drawn white with a 0x664624 outline, and both colours must appear somewhere
		// in the image.
		Func.drawOutLineString("I", 10, 2, 0, text.getGraphics());
		int white = 0;
		int outline = 0;
		for (int y = 0; y < 20; y++) {
			for (int x = 0; x < 40; x++) {
				int rgb = Host.pixel(text, x, y) & 0xffffff;
				white += rgb == 0xffffff ? 1 : 0;
				outline += rgb == 0x664624 ? 1 : 0;
			}
		}
		assertTrue(white > 0 && outline > 0);
	}

	@Test
	public void aSpritePaintsItsOwnCellAndLeavesTheWholeScreen() {
		Host.start();
		int[] cells = new int[10 * 20];
		for (int i = 0; i < cells.length; i++) {
			cells[i] = i < 100 ? 0xff0000ff : 0xff00ff00;
		}
		// The image has blue in its top 10 rows and green below them. Cell {0, 10, 10, 10} picks
		// the green half, so green at (20, 20) shows that this cell was drawn.
		SpriteW light = new SpriteW(Image.createRGBImage(cells, 10, 20, true), new int[][] { { 0, 10, 10, 10 } });
		light.setTran(4);
		light.setPostion(20, 20);
		Image screen = Host.blank(Set.width, Set.height);
		Graphics g = screen.getGraphics();
		light.paint(g);
		assertEquals("the cell of the second row", 0xff00ff00, Host.pixel(screen, 20, 20));
		g.setColor(0xffffff);
		g.fillRect(0, 0, Set.width, Set.height);
		// A fill of the whole screen reaches far right, so paint left no clip around the cell
		// behind it.
		assertEquals(0xffffffff, Host.pixel(screen, Set.width - 10, 100));
	}

	@Test
	public void starsStayOffTheScreenUntilTheyGo() {
		Host.start();
		Star stars = new Star(3, new Image[] { Image.createImage(2, 2) });
		Image screen = Host.blank(20, 20);
		stars.paintStar(screen.getGraphics());
		// Stars that have not gone yet are kept off the image, so the corner pixel stays black.
		assertEquals("no star in the corner", 0xff000000, Host.pixel(screen, 0, 0));
	}
}
