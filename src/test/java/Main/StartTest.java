/*
 * Starts the game through Host and checks that it passes through Logo1, Logo2, Loading and
 * MainMenu, then selects Newgame.
 */
package Main;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class StartTest {
	@Test
	public void startPassesLogosAndLoadingToTheMainMenu() {
		// The list comparison is order-sensitive and exact, so a reordered, repeated or skipped
		// state fails.
		MainCanvas canvas = Host.start();
		Menu menu = canvas.menu;
		assertEquals(Arrays.asList(new Integer[] { new Integer(menu.Logo1), new Integer(menu.Logo2),
				new Integer(menu.Loading), new Integer(menu.MainMenu) }), Host.startStates);
		assertEquals(menu.Newgame, menu.menuId);
	}
}
