/*
 * Plays the running game through Host, as a player would: starting a new game, steering and
 * firing, finishing levels up to the win at level twelve, the pause menu, and the music. The
 * game's own thread moves its state in real time, so the tests poll with waitFor instead of
 * stepping frames.
 */
package Main;

import static Main.Host.canvas;
import static Main.Host.menu;
import static Main.Host.press;
import static Main.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;

public class GameTest {
	@Test
	public void newGameLoadsLevelOneDropsTheBirdAndStartsItJumping() {
		Host.open(Host.start().menu.Newgame);
		assertEquals("loading", canvas.Loading, canvas.status);
		assertTrue(waitFor(() -> canvas.status == canvas.Newgame, 5000));
		assertEquals(1, canvas.Points);
		// While the bird is Suspended it sits at the bottom, at Set.height. The time is taken once
		// that state is seen, so the 1900 ms bound on Start leaves 100 ms for the 10 ms polling
		// steps.
		assertTrue(waitFor(() -> canvas.PhoenixSstatus == canvas.Suspended, 5000));
		long shown = System.currentTimeMillis();
		assertEquals(Set.height, canvas.phoenixs.gety());
		assertTrue(waitFor(() -> canvas.PhoenixSstatus == canvas.Start, 5000));
		assertTrue("the level number shows for 2 s", System.currentTimeMillis() - shown >= 1900);
		assertTrue("it jumps", waitFor(() -> canvas.phoenixs.gety() < Set.height - 20, 2000));
	}

	@Test
	public void playSteersTheBirdAndFiresTheRocket() {
		Host.newGame();
		press(Set.KEY_LEFT);
		assertTrue(canvas.boolLeft);
		int x = canvas.phoenixs.getx();
		assertTrue(waitFor(() -> canvas.phoenixs.getx() != x, 2000));
		press(Set.KEY_RIGHT);
		assertFalse("against the way it goes, the bird stops", canvas.boolLeft || canvas.boolRight);
		// Five units of energy give the rocket something to burn, so the test can watch Fruitindex
		// fall.
		canvas.Fruitindex = 5;
		press(Set.KEY_FIRE);
		assertTrue(canvas.boolwudihuojian);
		assertTrue("the rocket burns energy", waitFor(() -> canvas.Fruitindex < 5, 3000));
	}

	@Test
	public void aFullBarTakesTheBirdToTheNextLevelAndLevelTwelveWins() {
		Host.newGame();
		// A bar at maxindex starts the level change (boolUpdate), which ends with Points at 2 and
		// a time saved for level 1.
		canvas.Fruitindex = canvas.maxindex;
		assertTrue(waitFor(() -> canvas.boolUpdate, 2000));
		assertTrue(waitFor(() -> canvas.Points == 2, 10000));
		assertTrue(MainCanvas.Pointstime[1] > 0);
		assertFalse(canvas.boolUpdate);

		// Records for 11 finished levels open stage 12 on the stage screen, and stagelightindex 11
		// picks it.
		Host.records(11, new int[13]);
		Host.open(menu.Continue);
		menu.stagelightindex = 11;
		press(Set.KEY_FIRE);
		assertTrue(waitFor(() -> canvas.status == canvas.Newgame && canvas.PhoenixSstatus == canvas.Start, 10000));
		assertEquals(12, canvas.Points);
		canvas.Fruitindex = canvas.maxindex;
		assertTrue(waitFor(() -> canvas.gameWin, 10000));
		// With gamewinbackmove at -300, the win screen gives way to the main menu within the 5 s
		// wait.
		canvas.gamewinbackmove = -300;
		assertTrue(waitFor(() -> canvas.status == canvas.MainMenu, 5000));
		assertEquals(menu.MainMenu, menu.status);
		assertFalse(canvas.gameWin);
		assertFalse("the music stops", Player.STARTED == menu.mp.player.getState());
	}

	@Test
	public void pauseMenuStopsTheClockAndTakesItsItems() {
		Host.newGame();
		Host.pause(1200);
		int left = canvas.lefttime;
		Host.pauseMenu();
		Host.pause(4000);
		// Up from item 0 wraps to 4, and '8' steps down from 4 back to 0: the pause menu has five
		// items.
		press(Set.KEY_UP);
		assertEquals(4, canvas.gamemenuindex);
		press('8');
		assertEquals(0, canvas.gamemenuindex);
		press(Set.SOFT_R);
		assertFalse(canvas.boolgamemenu);
		Host.pause(200);
		// Four seconds were spent in the pause menu, yet lefttime moved by 2 at most, so the clock
		// stood still while paused.
		assertTrue("the clock goes on from where it stood", canvas.lefttime >= left && canvas.lefttime - left <= 2);

		// hideNotify, which the platform calls when the canvas leaves the screen, opens the pause
		// menu.
		canvas.hideNotify();
		assertTrue(canvas.boolgamemenu);
		canvas.gamemenuindex = 1;
		press(Set.KEY_FIRE);
		assertEquals(canvas.MainMenu, canvas.status);
		assertEquals(menu.MainMenu, menu.status);
	}

	@Test
	public void musicPlaysInTheGameAndStopsOnPause() {
		Host.start();
		assertTrue(menu.mp.player != null);
		Host.newGame();
		assertEquals(Player.STARTED, menu.mp.player.getState());
		Host.pauseMenu();
		assertFalse(Player.STARTED == menu.mp.player.getState());
		press(Set.SOFT_R);
		assertEquals(Player.STARTED, menu.mp.player.getState());
		Host.pauseMenu();
		// Item 0 taken with the left soft key restarts the level: the music plays again and the
		// bird is back at Preface.
		canvas.gamemenuindex = 0;
		press(Set.SOFT_L);
		assertEquals("restart", Player.STARTED, menu.mp.player.getState());
		assertEquals(canvas.Preface, canvas.PhoenixSstatus);
	}
}
