/*
 * Checks that the canvas is among the key listeners of the device application. It also checks that
 * keyDown turns the device's Enter, Escape and Menu keys into the menu's soft-key actions and
 * returns true for them. A digit key returns false and leaves the menu where it was.
 */
package Main;

import static Main.Host.canvas;
import static Main.Host.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import net.rim.device.api.system.Application;
import net.rim.device.api.ui.Keypad;

import org.junit.Test;

public class DeviceKeysTest {
	/** The device's call for a key: the key in the upper half of the code. */
	private static boolean keyDown(int key) {
		return canvas.keyDown(key << 16, 0);
	}

	@Test
	public void theDevicesMenuEscapeAndEnterKeysAreTheSoftKeys() throws Exception {
		Host.mainMenu();
		// The listener list is private, so reflection opens it to look for the canvas.
		Field listeners = Application.class.getDeclaredField("keyListeners");
		listeners.setAccessible(true);
		assertTrue(((Vector) listeners.get(Application.getApplication())).contains(canvas));

		menu.menuId = menu.Exit;
		assertTrue(keyDown(Keypad.KEY_ENTER));
		assertEquals(menu.Exit, menu.status);
		assertTrue(keyDown(Keypad.KEY_ESCAPE));
		assertEquals(menu.MainMenu, menu.status);
		Host.open(menu.Music);
		assertTrue(keyDown(Keypad.KEY_MENU));
		assertEquals(menu.MainMenu, menu.status);
		menu.menuId = menu.Help;
		// With Help selected, '5' is not taken by keyDown, so the menu status is still MainMenu.
		assertFalse(keyDown('5'));
		assertEquals(menu.MainMenu, menu.status);
	}
}
