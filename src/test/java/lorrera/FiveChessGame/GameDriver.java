/*
 * Plays the game through Robolectric as a user would. Input goes through tap, back and dialog,
 * each followed by frames, which advances the paused main looper so that posted and delayed work
 * runs. Output is read as text: texts lists the visible text entities, and screen renders
 * entities, views, dialog, toast and new log entries for find and the tests to search. screen
 * keeps the one piece of state, logsShown, so each call reports only the log entries added since
 * the previous call.
 */
package lorrera.FiveChessGame;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Drives the game as a player would: starts it, taps the engine's view, presses keys, lets frames run. */
public class GameDriver {
	public final ActivityController<FiveChessGameActivity> controller;
	public final FiveChessGameActivity activity;
	/**
	 * An index into the log list that calls() reads; screen moves it to the list's end on every
	 * call.
	 */
	private int logsShown = 0;

	/** Starts the activity and lets the first frames run, so the menu page is open. */
	public GameDriver() {
		// setup runs create, start and resume and makes the window visible.
		controller = Robolectric.buildActivity(FiveChessGameActivity.class).setup();
		activity = controller.get();
		frames(100);
	}

	public void frames(long ms) {
		// Moves the main looper's clock forward by ms and runs every task that falls due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A touch down and up at screen pixels on the engine's view, then a few frames. */
	public void tap(float x, float y) {
		View surface = activity.findViewById(R.id.andengine_surface);
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Down and up share one timestamp. Each event is recycled after dispatch, since obtain
			// takes it from a shared pool.
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			surface.dispatchTouchEvent(event);
			event.recycle();
		}
		frames(50);
	}

	/** Taps the middle of a board cell. */
	public void cell(int column, int row) {
		// Cells are 40 pixels with the board's top at y 170, so cell(2,3) taps (100, 310), the
		// middle of that cell.
		tap(column * 40 + 20, 170 + row * 40 + 20);
	}

	/** Taps board cells, given as column, row pairs. */
	public void cells(int... columnRow) {
		// An odd count leaves the last column without a row, and columnRow[i + 1] throws.
		for (int i = 0; i < columnRow.length; i += 2) {
			cell(columnRow[i], columnRow[i + 1]);
		}
	}

	/** Stops this start as the system would, before a new start in the same process. */
	public void close() {
		// Runs the rest of the lifecycle in order, so a later GameDriver starts after this
		// activity has been destroyed.
		controller.pause().stop().destroy();
	}

	/** The lines of the screen that contain every given piece. */
	public String find(String... pieces) {
		StringBuilder out = new StringBuilder();
		for (String line : screen().split("\n")) {
			boolean all = true;
			for (String piece : pieces) {
				// With no pieces every line matches, so the whole screen is returned.
				all &= line.contains(piece);
			}
			if (all) {
				out.append(line).append('\n');
			}
		}
		// Each kept line ends with a newline, and with no line kept the result is empty.
		return out.toString();
	}

	/** Every call that has reached a stand-in in this test, one a line. */
	public static String calls() {
		StringBuilder out = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Stand-in")) {
			out.append(item.msg).append('\n');
		}
		return out.toString();
	}

	/** A file of the game's private folder. */
	public String file(String name) throws java.io.IOException {
		// Reads the whole file as UTF-8 and throws if it does not exist.
		return new String(java.nio.file.Files.readAllBytes(new java.io.File(activity.getFilesDir(), name).toPath()), "UTF-8");
	}

	public void back() {
		// Only the key-down is sent.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(50);
	}

	/** Presses button which (AlertDialog.BUTTON_POSITIVE, _NEGATIVE) of the dialog on screen. */
	public void dialog(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		frames(50);
	}

	public Scene scene() {
		// The scene the engine shows now, so after a page change it is the new page's scene.
		return activity.getEngine().getScene();
	}

	/** The visible text entities' strings, in draw order. */
	public String texts() {
		StringBuilder out = new StringBuilder();
		// Only the scene's direct children are read.
		for (IEntity entity : scene().getChildren()) {
			if (entity.isVisible() && entity instanceof ChangeableText) {
				// Each text is followed by a bar, so searching for a text with its trailing bar
				// matches its end, and a search such as |1| matches a text that is exactly 1.
				out.append(((ChangeableText) entity).getText()).append('|');
			}
		}
		return out.toString();
	}

	/** What the screen shows: entities in draw order, the views over them, any dialog or toast, and the calls that reached the stand-ins since the last look. */
	public String screen() {
		StringBuilder out = new StringBuilder();
		for (IEntity entity : scene().getChildren()) {
			if (!entity.isVisible()) {
				continue;
			}
			if (entity instanceof Sprite) {
				Sprite sprite = (Sprite) entity;
				// An animated sprite also shows its current tile, which is how tests tell the
				// states of buttons, flags and markers apart; sizes are scaled.
				out.append(String.format("sprite %s%s at %.0f,%.0f %.0fx%.0f%n", sprite.getTextureRegion().getAssetPath(),
						entity instanceof AnimatedSprite ? " tile " + ((AnimatedSprite) entity).getCurrentTileIndex() : "",
						sprite.getX(), sprite.getY(), sprite.getWidthScaled(), sprite.getHeightScaled()));
			} else if (entity instanceof ChangeableText) {
				ChangeableText text = (ChangeableText) entity;
				out.append(String.format("text \"%s\" at %.0f,%.0f %.0fx%.0f%n", text.getText(), text.getX(), text.getY(), text.getWidthScaled(), text.getHeight()));
			} else if (entity instanceof Line) {
				Line line = (Line) entity;
				float[] color = ((Entity) entity).getColor();
				// Lines show their endpoints, width and colour; the hint test picks its lines by
				// this rgba text.
				out.append(String.format("line %.0f,%.0f to %.0f,%.0f width %.1f rgba %.1f,%.1f,%.1f,%.1f%n", line.getX(), line.getY(), line.getX2(), line.getY2(), line.getLineWidth(), color[0], color[1], color[2], color[3]));
			}
		}
		views(activity.getWindow().getDecorView(), out);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only a dialog that is still showing is listed.
		if (dialog != null && dialog.isShowing()) {
			out.append("dialog \"").append(shadowOf(dialog).getTitle()).append("\": ").append(shadowOf((AlertDialog) dialog).getMessage()).append('\n');
		}
		// Once a toast has been shown, it is listed on every later call, because nothing checks
		// whether it still shows.
		if (ShadowToast.getLatestToast() != null) {
			out.append("toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
		}
		if (activity.isFinishing()) {
			out.append("activity finishing\n");
		}
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Stand-in");
		// Only entries added since the last call are listed; then logsShown moves to the end.
		for (ShadowLog.LogItem item : logs.subList(logsShown, logs.size())) {
			out.append("stand-in: ").append(item.msg).append('\n');
		}
		logsShown = logs.size();
		return out.toString();
	}

	private static void views(View view, StringBuilder out) {
		// An invisible view hides its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			out.append("view text \"").append(((TextView) view).getText()).append("\"\n");
		} else if (view.getClass().getName().startsWith("com.") && !view.getClass().getName().startsWith("com.android")) {
			out.append("view ").append(view.getClass().getSimpleName()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				views(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
