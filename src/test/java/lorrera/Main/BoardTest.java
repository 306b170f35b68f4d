/*
 * Exercises Chessboard, the two computer players and CHitAIMgr without the screen, after @Before
 * has started a GameDriver. Each board is 12 by 14 cells of 40 pixels with its top at y 170. tap
 * sends a down and an up event to a cell's centre, so moves go through the board's own touch
 * handling. Computer players get a fake IChessboard over a shared free list, their own stones
 * through AddPoint and the enemy's as run's argument.
 */
package lorrera.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorrera.FiveChessGame.GameDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The board's rules, the computer players and the hint analysis, on the running game's sprites. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {
	private static final int[][] DIRECTIONS = {{1, 0}, {0, 1}, {1, 1}, {1, -1}};

	@Before
	public void startGame() {
		new GameDriver();
	}

	private static Chessboard board(int gameType) {
		// With type 1 the tests tap for both sides, while with type 0 each tap is answered by a
		// computer stone, as the undo tests show.
		return new Chessboard(12, 14, 0, 170, 40, 40, gameType, 1);
	}

	private static void tap(Chessboard board, int x, int y) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Cell 3,20 becomes pixel 140,990, below the board, whose last row ends at 170 + 14*40
			// = 730.
			board.onTouchEvent(MotionEvent.obtain(now, now, action, x * 40 + 20, 170 + y * 40 + 20, 0));
		}
	}

	@Test
	public void fiveInEachDirectionWinsAndFourDoesNot() {
		for (int[] dir : DIRECTIONS) {
			Chessboard board = board(1);
			for (int i = 0; i < 5; i++) {
				assertEquals(Arrays.toString(dir), 0, board.GetWiner());
				tap(board, 5 + i * dir[0], 6 + i * dir[1]);
				if (i < 4) {
					// Player 2 answers on row 13 at x 0, 2, 4 and 6, with gaps between, so it
					// never makes five and never touches the line.
					tap(board, i * 2, 13);
				}
			}
			assertEquals(Arrays.toString(dir), 1, board.GetWiner());
			assertFalse(board.isPlayer1Run() || board.isPlayer2Run());
			board.ReleaseChessboard();
		}
	}

	@Test
	public void fullBoardWithoutFiveIsADraw() {
		Chessboard board = board(1);
		List<Point> black = new ArrayList<Point>();
		List<Point> white = new ArrayList<Point>();
		// (x/2 + y) % 2 colours cells in pairs along a row and swaps colours each row: row 0 is B
		// B W W B B and row 1 is W W B B W W. No line in any direction runs past two, and each row
		// gives six of each colour, 84 per side, so the alternating taps fill all 168 cells.
		for (int x = 0; x < 12; x++) {
			for (int y = 0; y < 14; y++) {
				((x / 2 + y) % 2 == 0 ? black : white).add(new Point(x, y));
			}
		}
		for (int i = 0; i < black.size(); i++) {
			tap(board, black.get(i).getX(), black.get(i).getY());
			tap(board, white.get(i).getX(), white.get(i).getY());
		}
		assertTrue(board.getFreePoints().isEmpty());
		assertEquals(3, board.GetWiner());
	}

	@Test
	public void tapOnAStoneOrOffTheBoardChangesNothing() {
		Chessboard board = board(1);
		tap(board, 3, 3);
		// The repeat on an occupied cell and the off-board cell 3,20 must both be ignored, leaving
		// player 2 to move with one stone down.
		tap(board, 3, 3);
		tap(board, 3, 20);
		assertTrue(board.isPlayer2Run());
		assertEquals(12 * 14 - 1, board.getFreePoints().size());
		assertTrue(board.IsCanUndo(1));
		assertFalse(board.IsCanUndo(2));
	}

	@Test
	public void undoAgainstTheComputerTakesBackBothStones() {
		Chessboard board = board(0);
		tap(board, 5, 5);
		// One tap leaves two stones, because the computer has answered, and the turn is back with
		// player 1.
		assertEquals(12 * 14 - 2, board.getFreePoints().size());
		assertTrue(board.isPlayer1Run());
		assertFalse(board.IsCanUndo(2));
		// Undo removes the computer's answer and the player's stone together, so nothing is left
		// to undo afterwards.
		assertTrue(board.HuiQi(1));
		assertEquals(12 * 14, board.getFreePoints().size());
		assertFalse(board.IsCanUndo(1));
		assertFalse(board.HuiQi(1));
	}

	@Test
	public void undoBetweenTwoPeopleTakesBackTheLastMoveOnly() {
		Chessboard board = board(1);
		tap(board, 5, 5);
		tap(board, 6, 6);
		// Player 1 may not undo player 2's last stone; player 2's undo removes only 6,6 and gives
		// the move back to player 2.
		assertFalse(board.HuiQi(1));
		assertTrue(board.HuiQi(2));
		assertTrue(board.isPlayer2Run());
		assertEquals(12 * 14 - 1, board.getFreePoints().size());
	}

	/** A computer player on a free board with its own and the enemy's stones placed. */
	private static BasePlayer computer(BasePlayer ai, List<Point> enemy, Point... own) {
		final List<Point> free = new ArrayList<Point>();
		for (int x = 0; x < 12; x++) {
			for (int y = 0; y < 14; y++) {
				free.add(new Point(x, y));
			}
		}
		// The fake board returns this same list, so every stone removed here or below is no longer
		// free to the player.
		free.removeAll(enemy);
		ai.Init(new IChessboard() {
			public List<Point> getFreePoints() { return free; }
			public int getMaxX() { return 12; }
			public int getMaxY() { return 14; }
		}, 0, 170, 40, 40);
		for (Point point : own) {
			free.remove(point);
			ai.AddPoint(point);
		}
		return ai;
	}

	private static List<Point> points(int... xy) {
		List<Point> list = new ArrayList<Point>();
		for (int i = 0; i < xy.length; i += 2) {
			list.add(new Point(xy[i], xy[i + 1]));
		}
		return list;
	}

	@Test
	public void eachComputerLevelTakesItsWinningCell() {
		// The enemy threatens five too, and holds the left end of the computer's four.
		List<Point> enemy = points(2, 3, 0, 8, 1, 8, 2, 8, 3, 8);
		for (BasePlayer ai : new BasePlayer[] { new ZhuBaJieAi(1), new SunWuKongAi(1) }) {
			// Enemy 2,3 closes the left end, so 7,3 alone completes the computer's five. The
			// enemy's 0..3 on row 8 could win at 4,8, so the computer must prefer its own win to
			// blocking.
			assertEquals(new Point(7, 3), computer(ai, enemy, new Point(3, 3), new Point(4, 3), new Point(5, 3), new Point(6, 3)).run(enemy));
			ai.Release();
		}
	}

	@Test
	public void eachComputerLevelBlocksTheEnemysFiveAndOpenFour() {
		List<Point> closedFour = points(0, 6, 1, 6, 2, 6, 3, 6);
		List<Point> openThree = points(4, 6, 5, 6, 6, 6);
		for (BasePlayer ai : new BasePlayer[] { new ZhuBaJieAi(1), new SunWuKongAi(1) }) {
			// The enemy's 0..3 on row 6 lies against the left edge, so 4,6 is its only fifth cell;
			// the open three at 4..6 can be blocked at either end.
			assertEquals(new Point(4, 6), computer(ai, closedFour, new Point(9, 12)).run(closedFour));
			ai.Release();
			Point block = computer(ai, openThree, new Point(9, 12)).run(openThree);
			assertTrue(block.toString(), block.equals(new Point(3, 6)) || block.equals(new Point(7, 6)));
			ai.Release();
		}
	}

	@Test
	public void computerNeverPlaysAStone() {
		List<Point> enemy = points(5, 5, 6, 6);
		for (BasePlayer ai : new BasePlayer[] { new ZhuBaJieAi(1), new SunWuKongAi(1) }) {
			Point move = computer(ai, enemy, new Point(5, 6)).run(enemy);
			assertTrue(move.toString(), !enemy.contains(move) && !move.equals(new Point(5, 6)));
			ai.Release();
		}
	}

	@Test
	public void hintsWarnOfOpenThreesNotClosedOnes() {
		CHitAIMgr hints = new CHitAIMgr(12, 14);
		// The second list holds the other side's stones. An open three gives one warning; closed
		// by 2,3 or by the board edge it gives none, and a four closed at one end still warns.
		assertEquals(1, hints.AnalyzePoint(points(3, 3, 4, 3, 5, 3), points(0, 0)));
		assertEquals(3, hints.GetWarningHitInfoByIndex(0).GetSize());
		assertEquals(0, hints.AnalyzePoint(points(3, 3, 4, 3, 5, 3), points(2, 3)));
		assertEquals(0, hints.AnalyzePoint(points(0, 3, 1, 3, 2, 3), points(0, 0)));
		assertEquals(1, hints.AnalyzePoint(points(3, 3, 4, 3, 5, 3, 6, 3), points(2, 3)));
		assertEquals(1, hints.AnalyzePoint(points(4, 4, 5, 5, 6, 6), points(0, 0)));
	}
}
