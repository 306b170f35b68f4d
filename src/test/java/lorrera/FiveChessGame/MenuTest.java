/*
 * Checks through GameDriver the menu's version text and the sound switch, which the test expects
 * at 55,35. Switching it off must show tile 1 of switch.png, write SoundStatus=0 to config.ini and
 * keep a stone silent. A new GameDriver after close() must still show tile 1, so the setting is
 * read back at start. Switching it on again restores tile 0, SoundStatus=1 and the click sound.
 */
package lorrera.FiveChessGame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The version line, the sound switch and the sound effects. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void theVersionLineNamesAppConfigChannelAndAd() {
		GameDriver game = new GameDriver();
		assertTrue(game.texts(), game.texts().contains("Version:1.0_std(1:adsmogo)|"));
	}

	@Test
	public void theSoundSwitchSilencesStonesAndIsRestoredOnTheNextStart() throws Exception {
		GameDriver game = new GameDriver();
		// The entry sound must have played, so sound is on when this test begins.
		assertTrue(GameDriver.calls().contains("Sound.play sounds/entergame.wav"));
		game.tap(55, 35);
		assertTrue(game.find("switch.png tile 1 at 10,10").length() > 0);
		assertTrue(game.file("config.ini"), game.file("config.ini").contains("SoundStatus=0"));
		game.tap(240, 230);
		game.cell(5, 5);
		// This looks for any recorded call naming click.wav, not only a Sound.play of it.
		assertFalse(GameDriver.calls().contains("click.wav"));
		game.close();

		game = new GameDriver();
		assertTrue(game.find("switch.png tile 1 at 10,10").length() > 0);
		game.tap(55, 35);
		assertTrue(game.find("switch.png tile 0 at 10,10").length() > 0);
		assertTrue(game.file("config.ini").contains("SoundStatus=1"));
		game.tap(240, 230);
		game.cell(5, 5);
		assertTrue(GameDriver.calls().contains("Sound.play sounds/click.wav"));
	}
}
