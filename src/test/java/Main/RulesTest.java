/*
 * Steps the rules of play one call at a time on an idle canvas from Host.idleCanvas. The rules
 * covered are barrier bounces by kind, steering and wrapping, items, bombs, wind, the rocket,
 * energy drain and the countdown. level() moves every barrier, item, bomb and snowflake to y -1000
 * and stops the bombs and snow. rest() puts the bird back at the peak of a jump at (160, 150)
 * before each check, so each PhoenixSLogic call sees only what the test placed.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The rules of play, stepped frame by frame on a canvas whose own loop does not run. */
public class RulesTest {
	/** Level points, the bird at rest at (160, 150), nothing else near it. */
	private static MainCanvas level(int points) {
		MainCanvas c = Host.idleCanvas(points);
		c.PhoenixSstatus = c.Start;
		// Every barrier is set to the Branches frame as well as moved away, so a barrier reused
		// later starts from a plain kind.
		for (int i = 0; i < c.barriers.length; i++) {
			c.barriers[i].setFrame(c.Branches);
			c.barriers[i].setPostion(0, -1000);
			c.item[i].setPostion(0, -1000);
		}
		for (int i = 0; i < c.zhadanS.length; i++) {
			c.zhadanS[i].setPostion(0, -1000);
			c.zhadanS[i].speed = 0;
			c.snowS[i].setPostion(0, -1000);
			c.snowS[i].speed = 0;
		}
		rest(c);
		return c;
	}

	/** The bird at (160, 150) at the top of a jump: it does not move in the next frame. */
	private static void rest(MainCanvas c) {
		c.phoenixs.setPostion(160, 150);
		c.ActionStatus = c.Jump;
		c.HighY = 0;
	}

	private static Barriers barrier(MainCanvas c, int kind, int y) {
		c.barriers[0].setFrame(kind);
		c.barriers[0].setPostion(160, y);
		c.barriers[0].setVisible(true);
		c.barriers[0].index = 0;
		return c.barriers[0];
	}

	private static boolean bounces(MainCanvas c, int high) {
		c.PhoenixSLogic();
		// A bounce shows as the bird jumping again, with HighY equal to the height for that kind.
		boolean bounced = c.ActionStatus == c.Jump && c.HighY == high;
		rest(c);
		return bounced;
	}

	@Test
	public void barriersBounceTheBirdByTheirKind() {
		MainCanvas c = level(1);
		// At y 152 the barrier is 2 below the bird, where the bird meets it on landing.
		barrier(c, c.Branches, 152);
		assertTrue(bounces(c, c.BoardHighjump));
		barrier(c, c.Springboard, 152);
		assertTrue(bounces(c, c.BoardHighjump));
		barrier(c, c.Leaves, 152);
		assertFalse("leaves hold only a bird that has reached them", bounces(c, c.BoardHighjump));
		// Leaves at 148, 2 above the bird, do catch it.
		barrier(c, c.Leaves, 148);
		assertTrue(bounces(c, c.BoardHighjump));

		Barriers stone = barrier(c, c.Stone, 152);
		assertTrue(bounces(c, c.BoardHighjump));
		assertTrue(stone.isVisble);
		assertTrue(bounces(c, c.BoardHighjump));
		assertFalse("a stone breaks on the second landing", stone.isVisble);
		// The broken stone shows ShixiaoS[0] in its place, and a third landing no longer bounces.
		assertTrue(c.ShixiaoS[0].isVisble);
		assertFalse(bounces(c, c.BoardHighjump));

		Barriers cloud = barrier(c, c.Cloud, 152);
		// A cloud throws the bird higher, by CloudHighjump, and vanishes after one use.
		assertTrue(bounces(c, c.CloudHighjump));
		assertFalse(cloud.isVisble);
		assertFalse(bounces(c, c.CloudHighjump));
		c.phoenixs.setx(0);
		// The bird is kept at x 0, far from the cloud at x 160, so it cannot land on the cloud
		// while 31 frames pass.
		for (int i = 0; i < 31; i++) {
			c.PhoenixSLogic();
			rest(c);
			c.phoenixs.setx(0);
		}
		assertTrue("a cloud comes back", cloud.isVisble);
	}

	@Test
	public void steeringStopsAgainstTheWayAndWrapsAtTheEdges() {
		MainCanvas c = level(1);
		c.PhoenixSkeyP(Set.KEY_LEFT);
		c.phoenixs.setx(3);
		c.PhoenixSLogic();
		// Going left from x 3 wraps to Set.width, and right pressed while going left stops the
		// bird.
		assertEquals(Set.width, c.phoenixs.getx());
		c.PhoenixSkeyP(Set.KEY_RIGHT);
		assertFalse(c.boolLeft || c.boolRight);
		// 'f' steers right like the right key. Going right from Set.width - 3 wraps to 0, and
		// releasing 'f' clears boolRight.
		c.PhoenixSkeyP('f');
		rest(c);
		c.phoenixs.setx(Set.width - 3);
		c.PhoenixSLogic();
		assertEquals(0, c.phoenixs.getx());
		c.PhoenixSkeyR('f');
		assertFalse(c.boolRight);
	}

	/**
	 * Puts item 0 on the bird, runs one frame and returns the change in energy. The eaten item
	 * must vanish.
	 */
	private static int eat(MainCanvas c, int frame) {
		c.item[0].setFrame(frame);
		c.item[0].setPostion(160, 150);
		c.item[0].setVisible(true);
		int before = c.Fruitindex;
		c.PhoenixSLogic();
		rest(c);
		assertFalse(c.item[0].isVisble);
		return c.Fruitindex - before;
	}

	@Test
	public void itemsFeedPoisonOrProtectTheBird() {
		MainCanvas c = level(2);
		c.Fruitindex = 5;
		// Frames 3, 6 and 9 add one unit, 14 takes one, and 12 adds nothing but makes the bird
		// invincible.
		assertEquals(1, eat(c, 3));
		assertEquals(1, eat(c, 6));
		assertEquals(1, eat(c, 9));
		assertEquals(-1, eat(c, 14));
		assertEquals(0, eat(c, 12));
		assertTrue(c.boolwudi);
		assertEquals("poison does not harm an invincible bird", 0, eat(c, 14));
		// The invincibility start is moved 6.1 s into the past, and drawOther checks that timer
		// and clears boolwudi.
		c.wudistart = System.currentTimeMillis() - 6100;
		c.drawOther(Host.g);
		assertFalse("invincibility ends after about 5 s", c.boolwudi);
		c.Fruitindex = 0;
		// With the bar at 0, frame 15 leaves it at 0.
		assertEquals(0, eat(c, 15));
	}

	@Test
	public void fallingBombsHitTheBirdFromLevelThree() {
		MainCanvas c = level(3);
		c.Fruitindex = 4;
		// The bomb starts 10 above the bird. One logics call takes one unit of energy, knocks the
		// bird down by BoardHighjump from 150 and removes the bomb.
		c.zhadanS[0].setPostion(160, 140);
		c.logics(Host.g, 0);
		assertEquals(3, c.Fruitindex);
		assertEquals(150 + c.BoardHighjump, c.phoenixs.gety());
		assertFalse(c.zhadanS[0].isVisble);

		c = Host.idleCanvas(4);
		for (int i = 0; i < c.zhadanS.length; i++) {
			// A level-4 canvas places every bomb at y 0 or above the screen, with speed 0.
			assertTrue("no bombs on level 4", c.zhadanS[i].gety() <= 0 && c.zhadanS[i].speed == 0);
		}
	}

	@Test
	public void windPushesTheBirdOnlyOnWindyLevels() {
		MainCanvas c = level(4);
		c.tempzrfeng = 21;
		c.zrfengxiang = 1;
		c.PhoenixSLogic();
		assertEquals(1, c.leafzrfeng);
		// With tempzrfeng 21 and direction 1, level 4 sets leafzrfeng to 1 and moves the bird from
		// 160 to 161. On level 3 the same settings leave it at 160.
		assertEquals(161, c.phoenixs.getx());

		c = level(3);
		c.tempzrfeng = 21;
		c.zrfengxiang = 1;
		c.PhoenixSLogic();
		assertEquals(160, c.phoenixs.getx());
	}

	@Test
	public void rocketLiftsTheBirdAndBurnsEnergyUntilTheBarIsEmpty() {
		MainCanvas c = level(1);
		c.Fruitindex = 1;
		c.drainFrame = 0;
		c.boolwudihuojian = true;
		// With one unit left and drainFrame at 0, nine frames keep the energy at 1 and hold the
		// bird in a jump at half BoardHighjump. The tenth frame spends the unit and ends the
		// rocket.
		for (int i = 0; i < 9; i++) {
			c.drawOther(Host.g);
		}
		assertEquals(1, c.Fruitindex);
		assertEquals(c.Jump, c.ActionStatus);
		assertEquals(c.BoardHighjump / 2, c.HighY);
		c.drawOther(Host.g);
		assertEquals(0, c.Fruitindex);
		assertFalse(c.boolwudihuojian);

		// The countdown start is moved 10 s back. Fire on an empty bar neither starts the rocket
		// nor resets that start.
		c.longUpdatetime -= 10000;
		long countdown = c.longUpdatetime;
		c.keyPressed(Set.KEY_FIRE);
		for (int i = 0; i < 10; i++) {
			c.drawOther(Host.g);
		}
		assertFalse("no rocket on an empty bar", c.boolwudihuojian);
		assertEquals("the countdown goes on", countdown, c.longUpdatetime);
	}

	@Test
	public void noPickupForAWhileCostsEnergyAndAnEmptyBarCountsDown() {
		MainCanvas c = level(1);
		c.Fruitindex = 1;
		// tempFruit is one short of maxindex × 3, so one frame reaches the limit and takes the
		// last unit. The empty bar then starts the countdown at the current time.
		c.tempFruit = c.maxindex * 3 - 1;
		c.longUpdatetime = 0;
		c.PhoenixSLogic();
		assertEquals(0, c.Fruitindex);
		assertTrue("the countdown starts", System.currentTimeMillis() - c.longUpdatetime < 1000);

		c.gameovertime(Host.g);
		assertFalse(c.boolgameover);
		// Just after the countdown starts the game goes on; once the start is moved 15 s back, the
		// game is over.
		c.longUpdatetime -= 15000;
		c.gameovertime(Host.g);
		assertTrue(c.boolgameover);
	}

	@Test
	public void thePauseMenuHoldsTheCountdown() {
		MainCanvas c = level(1);
		c.Fruitindex = 0;
		// softy 0 lets the left soft key open the pause menu at once, without first showing the
		// hidden key.
		c.softy = 0;
		c.keyPressed(Set.SOFT_L);
		assertTrue(c.boolgamemenu);
		Host.pause(1500);
		c.keyPressed(Set.SOFT_R);
		assertFalse(c.boolgamemenu);
		// The start is set after resuming to 15.2 s ago, past the 15 s that ended the game above,
		// yet the game goes on. The 1.5 s spent paused is still counted in the player's favour.
		c.longUpdatetime = System.currentTimeMillis() - 15200;
		c.gameovertime(Host.g);
		assertFalse(c.boolgameover);
	}

	@Test
	public void theCountdownShowsTheSecondsLeft() {
		MainCanvas c = level(1);
		Image digits = MainCanvas.levelnumimg;
		int w = 10;
		int h = 16;
		int[] cells = new int[w * 11 * h];
		for (int i = 0; i < cells.length; i++) {
			// There are 11 digit cells, each 10 by 16, and cell k is coloured k + 1 in its low
			// byte, so one pixel shows which cell was drawn.
			cells[i] = 0xff000000 | ((i % (w * 11)) / w + 1);
		}
		MainCanvas.levelnumimg = Image.createRGBImage(cells, w * 11, h, true);
		try {
			Image screen = Image.createImage(Set.width, Set.height);
			c.Fruitindex = 0;
			c.longUpdatetime = System.currentTimeMillis();
			c.gameovertime(screen.getGraphics());
			// The digits start one pixel plus one digit width right of the end of the centred bar
			// of maxindex cells. They sit two bar heights up from the bottom, centred on the bar's
			// height.
			int x = (Set.width - MainCanvas.jindu2img.getWidth() * c.maxindex) / 2
					+ MainCanvas.jindu2img.getWidth() * c.maxindex + 1 + w;
			int y = Set.height - MainCanvas.jindu1img.getHeight() * 2 - (h - MainCanvas.jindu1img.getHeight()) / 2;
			// A countdown started just now shows 15: cell 1 gives colour 2 for the tens and cell 5
			// gives colour 6 for the ones.
			assertEquals("tens", 1 + 1, Host.pixel(screen, x + w / 2, y + h / 2) & 0xffffff);
			assertEquals("ones", 5 + 1, Host.pixel(screen, x + w + w / 2, y + h / 2) & 0xffffff);
		} finally {
			MainCanvas.levelnumimg = digits;
		}
	}
}
