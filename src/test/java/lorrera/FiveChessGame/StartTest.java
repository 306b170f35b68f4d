/*
 * Starts the game with GameDriver and checks the first screen through game.screen() and the
 * activity's views. The home-screen shortcut request must be broadcast exactly once, and a second
 * start after the first activity is paused, stopped and destroyed must not send it again. The
 * second test expects a tap at 240,230 in the engine's coordinates to open the game page.
 */
package lorrera.FiveChessGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, and a tap through the engine's view reaching a menu button. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startOpensTheMenuPage() {
		GameDriver game = new GameDriver();
		String screen = game.screen();

		assertEquals(View.GONE, game.activity.findViewById(R.id.loadingImage).getVisibility());
		assertTrue(screen, screen.contains("sprite gfx/menu_bg.png"));
		assertTrue(screen, screen.contains("text \"双人对战\""));
		assertTrue(screen, screen.contains("stand-in: Sound.play sounds/entergame.wav"));
		assertTrue(screen, screen.contains("view text \"欢迎使用本应用\""));
		assertTrue(screen, screen.contains("view MogosdkLayout"));
		// Robolectric keeps the broadcasts sent through the application, so the shortcut request
		// can be counted here.
		List<Intent> shortcuts = shadowOf(game.activity.getApplication()).getBroadcastIntents();
		assertEquals(1, shortcuts.size());
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcuts.get(0).getAction());

		game.controller.pause().stop().destroy();
		new GameDriver();
		assertEquals(1, shadowOf(game.activity.getApplication()).getBroadcastIntents().size());
	}

	@Test
	public void tapOnTheMenuReachesItsButton() {
		GameDriver game = new GameDriver();
		game.tap(240, 230);
		assertTrue(game.screen(), game.screen().contains("sprite gfx/game_bg.png"));
	}
}
