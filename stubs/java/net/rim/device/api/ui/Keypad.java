/*
 * Stand-in for the BlackBerry device's Keypad class. A key code carries the key in its upper 16
 * bits and the status in the lower ones; key() takes the key out.
 */
package net.rim.device.api.ui;

public final class Keypad {
	public static final int KEY_ENTER = 10;
	public static final int KEY_ESCAPE = 27;
	public static final int KEY_MENU = 4098;

	public static int key(int keycode) {
		return keycode >>> 16;
	}
}
