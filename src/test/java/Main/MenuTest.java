/*
 * Drives the main menu and its screens on the running game: the six-item ring with its sliding
 * offset, stage select from saved records, the volume screen, help and about text, and Func's line
 * cutter. Host.records and Host.open set up each screen from a known main menu.
 */
package Main;

import static Main.Host.canvas;
import static Main.Host.menu;
import static Main.Host.press;
import static Main.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Control;
import javax.microedition.media.control.VolumeControl;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {
	@Test
	public void mainMenuStepsThroughTheSixItemsAndWraps() {
		Host.mainMenu();
		// Left from Newgame wraps to Exit. menuOff then starts above 0 and slides back to 0 frame
		// by frame; a right step starts it below 0.
		press(Set.KEY_LEFT);
		assertEquals(menu.Exit, menu.menuId);
		assertTrue(menu.menuOff > 0);
		assertTrue(waitFor(() -> menu.menuOff == 0, 2000));
		press(Set.KEY_RIGHT);
		assertEquals(menu.Newgame, menu.menuId);
		assertTrue(menu.menuOff < 0);
		assertTrue(waitFor(() -> menu.menuOff == 0, 2000));
		// KEY_NUM6 steps like the right key, so two steps from Newgame reach Music. KEY_NUM5 then
		// opens it, as fire does.
		press(Canvas.KEY_NUM6);
		press(Set.KEY_RIGHT);
		assertEquals(menu.Music, menu.menuId);
		press(Canvas.KEY_NUM5);
		assertEquals(menu.Music, menu.status);
	}

	@Test
	public void stageSelectShowsTheSavedStagesAndLoadsAnOpenOne() {
		int[] times = new int[13];
		times[1] = 75;
		times[2] = 130;
		times[3] = 61;
		Host.records(3, times);
		canvas.Points = 1;
		Host.open(menu.Continue);
		assertEquals(menu.Continue, menu.status);
		for (int i = 0; i < Menu.stagelightS.length; i++) {
			// With 3 finished levels, lights 0..2 show frame 0, light 3 shows frame 1, and the
			// rest show frame 2.
			assertEquals("light " + i, i < 3 ? 0 : i == 3 ? 1 : 2, Menu.stagelightS[i].frame);
			assertTrue("light " + i + " is placed", Menu.stagelightS[i].x > 0 && Menu.stagelightS[i].y > 0);
		}
		assertEquals(130, MainCanvas.Pointstime[2]);
		assertEquals(2, menu.stagelightindex);

		press(Set.KEY_RIGHT);
		press(Set.KEY_RIGHT);
		press(Set.KEY_FIRE);
		// Two steps right go from index 2 to 4, a frame-2 light. Fire leaves the canvas in the
		// main menu.
		assertEquals("a locked stage does not load", canvas.MainMenu, canvas.status);
		press(Set.KEY_LEFT);
		press(Set.SOFT_R);
		assertEquals(menu.MainMenu, menu.status);

		Host.open(menu.Continue);
		press(Canvas.KEY_NUM4);
		press(Canvas.KEY_NUM4);
		press(Canvas.KEY_NUM4);
		// From index 2, three steps left pass 1 and 0 and wrap to 11, and one step right wraps on
		// to 0.
		assertEquals("left wraps to the last stage", 11, menu.stagelightindex);
		press(Set.KEY_RIGHT);
		assertEquals(0, menu.stagelightindex);
		// The left soft key loads stage 0, which runs as Points 1.
		press(Set.SOFT_L);
		assertTrue(waitFor(() -> canvas.status == canvas.Newgame, 5000));
		assertEquals(1, canvas.Points);
	}

	@Test
	public void volumeSetsThePlayersLevelAndLeavesToWhereItWasOpened() {
		int[] levels = new int[1];
		// This VolumeControl keeps the last level it is given, so the test reads what the menu
		// passed to the player. The player's own control is put back in finally so that later
		// tests get it again.
		VolumeControl recorded = new VolumeControl() {
			public int setLevel(int level) {
				levels[0] = level;
				return level;
			}

			public int getLevel() {
				return levels[0];
			}

			public boolean isMuted() {
				return false;
			}

			public void setMute(boolean mute) {
			}
		};
		VolumeControl host = menu.mp.volume;
		menu.mp.volume = recorded;
		try {
			Host.open(menu.Music);
			menu.Vol = 7;
			press(Set.KEY_RIGHT);
			press(Canvas.KEY_NUM6);
			// Vol 7 stops at 8 after two steps right, which sends level 100. Vol 1 stops at 0
			// after two steps left, and three steps up to 3 send 37.
			assertEquals(8, menu.Vol);
			assertEquals(100, levels[0]);
			menu.Vol = 1;
			press(Set.KEY_LEFT);
			press(Canvas.KEY_NUM4);
			assertEquals(0, menu.Vol);
			press(Set.KEY_RIGHT);
			press(Set.KEY_RIGHT);
			press(Set.KEY_RIGHT);
			assertEquals(37, levels[0]);
			press(Canvas.KEY_NUM5);
			assertEquals(menu.MainMenu, menu.status);
			assertEquals(canvas.MainMenu, canvas.status);

			// Item 2 of the pause menu, taken with the left soft key, opens the volume screen.
			// Fire there goes back to the paused game, not to the main menu.
			Host.pauseMenuItem(2, Set.SOFT_L);
			assertEquals(menu.Music, menu.status);
			press(Set.KEY_FIRE);
			assertEquals("back to the paused game", canvas.Newgame, canvas.status);
			assertTrue(canvas.boolgamemenu);
		} finally {
			menu.mp.volume = host;
		}
	}

	@Test
	public void helpAndAboutAreCutIntoLinesAndScrollInsideTheirBounds() {
		Host.open(menu.Help);
		assertEquals(menu.Help, menu.status);
		assertTrue(menu.textLines.size() > 10);
		for (int i = 0; i < menu.textLines.size(); i++) {
			assertTrue((String) menu.textLines.elementAt(i), Menu.f.stringWidth((String) menu.textLines.elementAt(i)) <= 200);
		}
		// The last scroll offset is the text height, at a line pitch of 1.5 font heights, less the
		// visible height textH. For example, 20 lines of height 16 give 480 - textH.
		int end = menu.textLines.size() * Menu.f.getHeight() * 3 / 2 - menu.textH;
		hold(Set.KEY_DOWN, () -> menu.stringYOff == end);
		hold(Set.KEY_UP, () -> menu.stringYOff == 0);
		press(Set.SOFT_R);
		assertEquals(menu.MainMenu, menu.status);

		Host.pauseMenuItem(3, Set.KEY_FIRE);
		assertEquals(menu.About, menu.status);
		press(Set.SOFT_R);
		assertEquals("back to the paused game", canvas.Newgame, canvas.status);
	}

	/** Holds a key down on the device until the condition holds, and for a while after it. */
	private static void hold(int key, Host.Condition condition) {
		// Recording the key through MIDletBridge sets the key state that the game canvas polls
		// each frame, so it counts as held and not as a single press. Releasing it in finally
		// keeps it from staying down for later tests.
		MIDletBridge.getGameCanvasKeyAccess(canvas).recordKeyPressed(canvas, key);
		try {
			assertTrue(waitFor(condition, 20000));
			Host.pause(300);
			assertTrue(condition.holds());
		} finally {
			MIDletBridge.getGameCanvasKeyAccess(canvas).recordKeyReleased(canvas, key);
		}
	}

	@Test
	public void textIsCutAtNewlinesAndSpacesWithinTheWidth() {
		Host.start();
		String line = "";
		// A word wider than 200 pixels, with no space inside, makes the cutter break a line that
		// has no separator.
		while (Menu.f.stringWidth(line) <= 200) {
			line += "x";
		}
		Vector lines = Func.getSubsection("one two\n" + line + "\nthree", Menu.f, 200, " ");
		assertEquals("one two", lines.elementAt(0));
		for (int i = 0; i < lines.size(); i++) {
			assertTrue((String) lines.elementAt(i), Menu.f.stringWidth((String) lines.elementAt(i)) <= 200);
		}
		assertEquals("three", lines.lastElement());
		lines = Func.getSubsection("aaa bbb ccc ddd eee fff ggg hhh iii jjj kkk lll mmm nnn", Menu.f, 60, " ");
		for (int i = 0; i < lines.size() - 1; i++) {
			// Every line but the last ends with the space it was cut after.
			assertTrue((String) lines.elementAt(i), ((String) lines.elementAt(i)).endsWith(" "));
		}
	}

	@Test
	public void helpTextIsDrawnWithinItsWidth() {
		Host.open(menu.Help);
		Image screen = Host.blank(Set.width, Set.height);
		menu.drawOther(screen.getGraphics());
		int[] row = new int[Set.width];
		for (int y = 0; y < Set.height; y++) {
			screen.getRGB(row, 0, Set.width, 0, y, Set.width, 1);
			for (int x = 0; x < Set.width; x++) {
				// Outside a 200-pixel column centred on the screen, allowing 2 pixels of slack on
				// each side, every pixel must stay black.
				if (x < (Set.width - 200) / 2 - 2 || x > (Set.width + 200) / 2 + 2) {
					assertEquals("at " + x + "," + y, 0, row[x] & 0xffffff);
				}
			}
		}
	}
}
