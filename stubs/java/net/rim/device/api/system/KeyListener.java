/*
 * Stand-in for the BlackBerry device's KeyListener interface: the calls the device makes on a
 * registered listener. Each returns true when the listener took the key.
 */
package net.rim.device.api.system;

public interface KeyListener {
	boolean keyChar(char key, int status, int time);

	boolean keyDown(int keycode, int time);

	boolean keyRepeat(int keycode, int time);

	boolean keyStatus(int keycode, int time);

	boolean keyUp(int keycode, int time);
}
