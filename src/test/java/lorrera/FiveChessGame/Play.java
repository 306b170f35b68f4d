/*
 * Runs the game for a person at the terminal. main starts this class through JUnitCore so that the
 * Robolectric runner supplies the Android environment, which a direct call to play would lack.
 * play turns each input line into one GameDriver call, then echoes the line and prints
 * game.screen(). An unknown command prints the command list and a failed one prints its exception;
 * neither reprints the screen.
 */
package lorrera.FiveChessGame;

import android.app.AlertDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the game under Robolectric on a 480x800 screen and reads commands from
 * standard input: tap X Y, back, dialog N (1 = first button, 2 = second), wait MS, quit. After each
 * command it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Play.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// The exit status is 1 when play threw or an assertion failed.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		GameDriver game = new GameDriver();
		System.out.print(game.screen());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		// A blank line splits into one empty word and lands in the default case.
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
				case "tap": game.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2])); break;
				case "back": game.back(); break;
				// Any N other than 1 presses the negative button.
				case "dialog": game.dialog(words[1].equals("1") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE); break;
				case "wait": game.frames(Long.parseLong(words[1])); break;
				default: System.out.println("commands: tap X Y, back, dialog N, wait MS, quit"); continue;
				}
			} catch (RuntimeException e) {
				System.out.println("could not do that: " + e);
				continue;
			}
			System.out.println("> " + line.trim());
			System.out.print(game.screen());
		}
	}
}
