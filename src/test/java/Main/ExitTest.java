package Main;

import static Main.Host.menu;
import static Main.Host.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Runs in a host of its own: ending the MIDlet ends it for every test after it. */
public class ExitTest {
	@Test
	public void exitGoesBackOrEndsTheMidletThroughTheHost() {
		Host.start();
		Host.open(menu.Exit);
		assertEquals(menu.Exit, menu.status);
		press(Set.SOFT_R);
		assertEquals(menu.MainMenu, menu.status);
		Host.open(menu.Exit);
		// Before the left soft key the host still runs this MIDlet. After it, the bridge no longer
		// returns the same one.
		assertSame(GameMID.gm, MIDletBridge.getCurrentMIDlet());
		press(Set.SOFT_L);
		assertNotSame(GameMID.gm, MIDletBridge.getCurrentMIDlet());
	}
}
