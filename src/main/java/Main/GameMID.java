package Main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the phone starts. gm holds the running MIDlet so the menu can end it.
 */
public class GameMID extends MIDlet {
	static GameMID gm;
	MainCanvas canvas;

	public GameMID() {
		gm = this;
	}

	protected void startApp() {
		// startApp runs again after every pause, so the canvas is built only the first time and a
		// resume keeps the running game.
		if (canvas == null) {
			canvas = new MainCanvas(false);
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
