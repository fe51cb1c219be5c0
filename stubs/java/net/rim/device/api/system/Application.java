/*
 * Stand-in for the BlackBerry device's Application class, so that the game builds and runs off
 * the device. It keeps the key listeners that the game registers; a test hands them the device's
 * key calls.
 */
package net.rim.device.api.system;

import java.util.Vector;

public class Application {
	private static final Application application = new Application();

	private final Vector keyListeners = new Vector();

	public static Application getApplication() {
		return application;
	}

	public void addKeyListener(KeyListener listener) {
		keyListeners.addElement(listener);
	}
}
