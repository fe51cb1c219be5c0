/*
 * Plays two levels to the end on the running game, then zeroes the values held in memory and reads
 * the stores back, as a new start would. ChallengePoints, the time of each finished level and
 * Points must all come back from the stores alone.
 */
package Main;

import static Main.Host.canvas;
import static Main.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecordsTest {
	@Test
	public void finishedLevelsAreSavedAndReadBack() {
		Host.clearRecords();
		Host.newGame();
		canvas.Fruitindex = canvas.maxindex;
		assertTrue(waitFor(() -> canvas.Points == 2, 10000));
		// a bar filled by a fruit, as in play
		canvas.effectindex = 0;
		canvas.Fruitindex = canvas.maxindex;
		assertTrue(waitFor(() -> canvas.Points == 3, 10000));
		int[] times = { MainCanvas.Pointstime[1], MainCanvas.Pointstime[2] };
		assertTrue(times[0] > 0 && times[1] > 0);
		Host.mainMenu();

		// What the next start reads: the stores alone.
		for (int i = 0; i < MainCanvas.Pointstime.length; i++) {
			// With the array and ChallengePoints at zero, every value asserted below can only have
			// come from the stores.
			MainCanvas.Pointstime[i] = 0;
		}
		Menu.ChallengePoints = 0;
		Menu.Challengeread();
		assertEquals(2, Menu.ChallengePoints);
		Menu.gameread();
		assertEquals(times[0], MainCanvas.Pointstime[1]);
		assertEquals(times[1], MainCanvas.Pointstime[2]);
		canvas.Points = 1;
		Menu.readScore();
		assertEquals(2, canvas.Points);
	}
}
