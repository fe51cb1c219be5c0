/*
 * Wraps a MIDP Player for one MIDI resource. load builds the player, realizes and prefetches it,
 * and takes its VolumeControl. play restarts the player with a loop count and a level. play and
 * stop do nothing until load has produced a player, and every error is printed instead of thrown.
 */
package Main;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Plays one MIDI resource; the level runs from 0 to 100.
 */
public class MusicPlayer {
	Player player;
	VolumeControl volume;

	public void load(String path) {
		try {
			player = Manager.createPlayer(getClass().getResourceAsStream(path), "audio/midi");
			player.realize();
			player.prefetch();
			volume = (VolumeControl) player.getControl("VolumeControl");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setLevel(int level) {
		if (volume != null) {
			volume.setLevel(level);
		}
	}

	/**
	 * loopCount -1 plays for ever.
	 */
	public void play(int loopCount, int level) {
		if (player == null) {
			return;
		}
		try {
			// A started player refuses setLoopCount, so the player is stopped first. This also
			// makes play restart a tune that is already running.
			stop();
			player.setLoopCount(loopCount);
			setLevel(level);
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stop() {
		if (player == null) {
			return;
		}
		try {
			player.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
