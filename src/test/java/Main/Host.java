package Main;

import java.util.Vector;

import org.microemu.app.Headless;

/**
 * Starts the game once per test run in MicroEmulator with no window, the way the phone starts
 * it, and waits on the running game.
 */
final class Host {
	/** The menu states seen from the start until the main menu. */
	static final Vector startStates = new Vector();

	interface Condition {
		boolean holds();
	}

	static synchronized MainCanvas start() {
		if (GameMID.gm == null) {
			Headless.main(new String[] { "--usesystemclassloader", "--device", "phoenix/device.xml", "Main.GameMID" });
			waitFor(() -> GameMID.gm.canvas != null, 10000);
			Menu menu = GameMID.gm.canvas.menu;
			long end = System.currentTimeMillis() + 30000;
			while (System.currentTimeMillis() < end && !(menu.status == 0 && GameMID.gm.canvas.status == 0)) {
				Integer state = new Integer(menu.status);
				if (!state.equals(startStates.isEmpty() ? null : startStates.lastElement())) {
					startStates.addElement(state);
				}
				Thread.yield();
			}
			startStates.addElement(new Integer(menu.status));
		}
		return GameMID.gm.canvas;
	}

	static boolean waitFor(Condition condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			if (condition.holds()) {
				return true;
			}
			Func.slp(10);
		}
		return condition.holds();
	}
}
