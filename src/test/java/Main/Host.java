package Main;

import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.microemu.app.Headless;

/**
 * Starts the game once per test run in MicroEmulator with no window, the way the phone starts
 * it, and drives the running game through its keys.
 */
final class Host {
	/** The menu states seen from the start until the main menu. */
	static final Vector startStates = new Vector();
	static MainCanvas canvas;
	static Menu menu;
	/** Takes the drawing of the frames that a test runs itself. */
	static Graphics g;

	interface Condition {
		boolean holds();
	}

	static synchronized MainCanvas start() {
		if (canvas == null) {
			// This runs once per JVM. The system class loader lets these tests read the same
			// static fields, such as GameMID.gm, that the running game sets.
			Headless.main(new String[] { "--usesystemclassloader", "--device", "phoenix/device.xml", "Main.GameMID" });
			assertTrue(waitFor(() -> GameMID.gm != null && GameMID.gm.canvas != null, 10000));
			canvas = GameMID.gm.canvas;
			menu = canvas.menu;
			g = Image.createImage(Set.width, Set.height).getGraphics();
			long end = System.currentTimeMillis() + 30000;
			// Records menu states until the menu and the canvas both reach the main menu, or 30 s
			// pass.
			while (System.currentTimeMillis() < end && !(menu.status == menu.MainMenu && canvas.status == canvas.MainMenu)) {
				Integer state = new Integer(menu.status);
				// A state is added only when it differs from the last one, so the list holds
				// changes, not frames.
				if (startStates.isEmpty() || !state.equals(startStates.lastElement())) {
					startStates.addElement(state);
				}
				Thread.yield();
			}
			// The final state is always appended, so it may repeat the entry before it.
			startStates.addElement(new Integer(menu.status));
		}
		return canvas;
	}

	static boolean waitFor(Condition condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			if (condition.holds()) {
				return true;
			}
			pause(10);
		}
		// One last check at the deadline, so a condition that comes true during the final sleep
		// still counts.
		return condition.holds();
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}

	static void press(int key) {
		// Press and release follow each other straight away on the calling thread.
		canvas.keyPressed(key);
		canvas.keyReleased(key);
	}

	/** Back to the main menu, with no game on and New game as the item. */
	static void mainMenu() {
		start();
		// Pause and win states are cleared so the canvas shows the main menu whatever game was on.
		canvas.boolgamemenu = false;
		canvas.gameWin = false;
		menu.menuId = menu.Newgame;
		menu.menuOff = 0;
		menu.status = menu.MainMenu;
		canvas.status = canvas.MainMenu;
	}

	/** Opens item menuId of the main menu. */
	static void open(int menuId) {
		mainMenu();
		menu.menuId = menuId;
		press(Set.KEY_FIRE);
	}

	/** New game from the main menu, until the bird starts jumping. */
	static void newGame() {
		open(menu.Newgame);
		assertTrue(waitFor(() -> canvas.status == canvas.Newgame && canvas.PhoenixSstatus == canvas.Start, 10000));
	}

	/** Opens the pause menu as a player does: q, and q again once the hidden soft key is back. */
	static void pauseMenu() {
		press(Set.SOFT_L);
		if (!canvas.boolgamemenu) {
			assertTrue(waitFor(() -> canvas.softy == 0, 3000));
			press(Set.SOFT_L);
		}
		assertTrue(canvas.boolgamemenu);
	}

	/** A new game, paused, and item index of the pause menu taken with key. */
	static void pauseMenuItem(int index, int key) {
		newGame();
		pauseMenu();
		canvas.gamemenuindex = index;
		press(key);
	}

	/** Back to the main menu with no saved records. */
	static void clearRecords() {
		mainMenu();
		for (int i = 0; i < 2; i++) {
			try {
				// These are the two stores the game writes; a store that does not exist throws,
				// and that is ignored.
				RecordStore.deleteRecordStore(i == 0 ? "iecphoenixRMS0" : "iecphoenixRMS11");
			} catch (RecordStoreException e) {
			}
		}
		// ChallengePoints is held in memory apart from the stores, so it is reset too.
		Menu.ChallengePoints = 0;
	}

	/** Writes the records of the stores as finishing a level does: the points and the times. */
	static void records(int points, int[] times) {
		clearRecords();
		canvas.Points = points;
		// Only times.length entries are copied; the rest of Pointstime keeps its values.
		System.arraycopy(times, 0, MainCanvas.Pointstime, 0, times.length);
		Menu.saveScore();
		Menu.gamesave();
	}

	/** An image to draw on, black all over. */
	static Image blank(int w, int h) {
		Image image = Image.createImage(w, h);
		Graphics graphics = image.getGraphics();
		graphics.setColor(0);
		graphics.fillRect(0, 0, w, h);
		return image;
	}

	/** The ARGB value of one pixel. */
	static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0];
	}

	/** A canvas whose game loop does not run, for rules that a test steps through itself. */
	static MainCanvas idleCanvas(int points) {
		start();
		// run is empty, so no loop moves this canvas and tests call its logic themselves.
		MainCanvas idle = new MainCanvas(false) {
			public void run() {
			}
		};
		// The menu of a canvas takes it as the one whose records it saves; the game's stays that.
		Menu.MC = canvas;
		idle.Points = points;
		idle.loadRes();
		idle.init();
		idle.InitUpdate();
		idle.status = idle.Newgame;
		return idle;
	}
}
