/*
 * Plays whole games from the menu through GameDriver. Two-player games alternate colours on each
 * accepted tap. Career games load the hero from herorecord.ini, let the computer answer every move
 * and write changed scores to herorecord.ini and enemyrecord.ini, which a fresh start reads back.
 * Results are checked through visible texts, sprite tiles, statistics counts and the saved files.
 */
package lorrera.FiveChessGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import lorrera.Main.AiFactory;
import lorrera.RecordSystem.CEnemyRecordInfoMgr;
import lorrera.Statistics.CStatisticSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Playing on the board page, from the menu, as a player taps. */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class GameTest {
	/** Black wins on row 0 while white plays row 1. */
	private static final int[] BLACK_WINS = {0, 0, 0, 1, 1, 0, 1, 1, 2, 0, 2, 1, 3, 0, 3, 1, 4, 0};
	/** Beats the level 1 computer: a four down column 4 and an open three on row 3 at once. */
	private static final int[] BEATS_COMPUTER = {4, 0, 4, 1, 4, 2, 3, 3, 5, 3, 4, 3, 6, 3, 7, 3};
	/** Lets the level 1 computer finish five down column 3. */
	private static final int[] LOSES_TO_COMPUTER = {4, 0, 4, 1, 4, 2, 5, 3, 6, 3};

	/**
	 * The menu tap that opens a two-player board.
	 */
	private static GameDriver twoPlayers() {
		GameDriver game = new GameDriver();
		game.tap(240, 230);
		return game;
	}

	private static GameDriver career(String heroRecord) throws Exception {
		if (heroRecord != null) {
			// The record is written before the activity starts, so it is in place when the game
			// loads it. null writes nothing, and an empty string writes an empty file.
			try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "herorecord.ini"))) {
				out.write(heroRecord.getBytes("UTF-8"));
			}
		}
		GameDriver game = new GameDriver();
		game.tap(240, 310);
		return game;
	}

	private static String hero(int score, int lev, int enemy) {
		// One hero section in the form the game reads; only score, lev and enemy vary between
		// tests.
		return "[hero_1001]\nname=甄宓\nhead=man2\nscore=" + score + "\nmoney=0\nlevtype=zhz\nlev=" + lev + "\nenemytype=zhz\nenemy=" + enemy
				+ "\ncacul_playtime=0\ncacul_success=0\n";
	}

	@Test
	public void twoPlayersAlternateToAWinAndTheTallyCounts() {
		GameDriver game = twoPlayers();
		assertTrue(game.texts(), game.texts().contains("READY|"));
		// Black's first stone at (0,0); the turn sprite at 410,80 then shows tile 1.
		game.cells(0, 0);
		assertTrue(game.find("gfx/turn.png tile 1 at 410,80").length() > 0);
		// A second tap on the taken cell changes nothing: there is still one black stone and no
		// white one.
		game.cell(0, 0);
		assertEquals(1, game.find("gfx/black.png").split("\n").length);
		assertEquals("", game.find("gfx/white.png"));
		// Two seconds on the clock show as 00:02.
		game.frames(2000);
		assertTrue(game.texts(), game.texts().contains("00:02|"));
		int games = CStatisticSystem.GetInstance().GetCountByTitle("gametime");
		// BLACK_WINS starts with (0,0), already taken, so that tap is ignored and the list's next
		// moves still alternate white, black. Black ends with (0,0) to (4,0), five on row 0, while
		// white holds (0,1) to (3,1).
		game.cells(BLACK_WINS);
		game.frames(50);

		String result = game.texts();
		assertTrue(result, result.contains("甄宓|") && result.contains("韦小宝|") && result.contains("|1|") && result.contains("|-1|"));
		assertTrue(game.find("result_flag.png tile 1 at 80,350").length() > 0);
		assertTrue(game.find("result_flag.png tile 0 at 340,350").length() > 0);
		// A finished game adds one to the gametime count.
		assertEquals(games + 1, CStatisticSystem.GetInstance().GetCountByTitle("gametime"));

		// The next round shows the tally 1vs0 on a cleared board.
		game.tap(240, 545);
		assertTrue(game.texts(), game.texts().contains("1vs0|"));
		assertEquals("", game.find("gfx/black.png"));
		assertTrue(game.texts(), game.texts().contains("READY|"));
	}

	@Test
	public void theComputerAnswersEveryMoveInBothCareers() throws Exception {
		GameDriver game = career(null);
		String texts = game.texts();
		assertTrue(texts, texts.contains("甄宓|") && texts.contains("猪八戒|") && texts.contains("Lev:1|") && texts.contains("(新手)|")
				&& texts.contains("Score:10/12|") && texts.contains("Score:2|") && texts.contains("(小兵)|"));
		// One tap yields both a black and a white stone, because the computer answers within the
		// same touch; the turn sprite shows tile 1 at player 1's place.
		game.cell(5, 5);
		assertTrue(game.find("gfx/black.png").length() > 0);
		assertTrue(game.find("gfx/white.png").length() > 0);
		assertTrue(game.find("gfx/turn.png tile 1 at 10,80").length() > 0);

		// These taps open the pause page, return to the menu and open the other career, whose
		// names then show.
		game.tap(240, 765);
		game.tap(240, 420);
		game.tap(240, 390);
		assertTrue(game.texts(), game.texts().contains("韦小宝|") && game.texts().contains("鳌拜|"));
	}

	@Test
	public void anOpponentOfLevelThreeBringsTheStrongerComputer() throws Exception {
		GameDriver game = career(hero(10, 1, 1));
		assertTrue(game.texts(), game.texts().contains("孙悟空|"));
		game.cell(5, 5);
		// The level 2 instance holds the computer's one stone, so it is the player answering.
		assertEquals(1, AiFactory.getInstance(2).getMyPoints().size());
	}

	@Test
	public void careerScoresMoveAndAreReadBackOnTheNextStart() throws Exception {
		GameDriver game = career(hero(12, 1, 0));
		// A win from score 12 lifts the hero to 13 of 20 at level 2, with the level-up badge and
		// no break badge; the computer's score shows 1.
		game.cells(BEATS_COMPUTER);
		game.frames(50);
		assertTrue(game.find("badge_uplev").length() > 0);
		assertEquals("", game.find("badge_break"));
		game.tap(240, 545);
		String texts = game.texts();
		assertTrue(texts, texts.contains("Score:13/20|") && texts.contains("Lev:2|") && texts.contains("(棋士)|") && texts.contains("Score:1|"));

		game.cells(BEATS_COMPUTER);
		game.frames(50);
		// A second win shows the break badge and brings the next opponent with score 5, while the
		// hero reaches 14; both files are saved.
		assertTrue(game.find("badge_break").length() > 0);
		game.tap(240, 545);
		assertTrue(game.texts(), game.texts().contains("孙悟空|") && game.texts().contains("Score:5|") && game.texts().contains("Score:14/20|"));
		assertTrue(game.file("herorecord.ini"), game.file("herorecord.ini").contains("score=14"));
		assertTrue(game.file("enemyrecord.ini"), game.file("enemyrecord.ini").contains("score=0"));

		// A fresh start reads both files and shows the same opponent, score and level.
		game.close();
		game = new GameDriver();
		game.tap(240, 310);
		assertTrue(game.texts(), game.texts().contains("孙悟空|") && game.texts().contains("Score:14/20|") && game.texts().contains("Lev:2|"));

		// Clearing the enemy record leaves no section header in its file.
		CEnemyRecordInfoMgr.GetInstance().ClearEnemyRecord();
		assertFalse(game.file("enemyrecord.ini"), game.file("enemyrecord.ini").contains("["));
	}

	@Test
	public void aHeroWithoutASavedRecordStartsAtTheFirstLevel() throws Exception {
		GameDriver game = career("");
		assertTrue(game.texts(), game.texts().contains("Lev:1|") && game.texts().contains("(新手)|") && game.texts().contains("Score:10/12|"));
	}

	@Test
	public void aLossMovesThePointToTheComputer() throws Exception {
		GameDriver game = career(null);
		// The loss adds one to gamefail; the hero's 10 becomes 9 and the computer's 2 becomes 3.
		int fails = CStatisticSystem.GetInstance().GetCountByTitle("gamefail");
		game.cells(LOSES_TO_COMPUTER);
		game.frames(50);
		assertTrue(game.texts(), game.texts().contains("|-1|") && game.texts().contains("|1|"));
		assertEquals(fails + 1, CStatisticSystem.GetInstance().GetCountByTitle("gamefail"));
		game.tap(240, 545);
		assertTrue(game.texts(), game.texts().contains("Score:9/12|") && game.texts().contains("Score:3|"));
		assertTrue(game.file("herorecord.ini").contains("score=9"));
	}

	@Test
	public void aLoserWithoutPointsGivesNone() throws Exception {
		GameDriver game = career(hero(0, 1, 0));
		game.cells(LOSES_TO_COMPUTER);
		game.frames(50);
		// A hero at 0 loses nothing and the computer gains nothing: both changes read 0, and the
		// scores stay 0 and 2.
		assertTrue(game.texts(), game.texts().contains("|0|0|"));
		game.tap(240, 545);
		assertTrue(game.texts(), game.texts().contains("Score:0/12|") && game.texts().contains("Score:2|"));
	}

	@Test
	public void undoTakesBackTheLastMove() throws Exception {
		GameDriver game = twoPlayers();
		game.cell(5, 5);
		assertTrue(game.find("undo.png tile 0 at 5,740").length() > 0);
		// In two-player play undo removes the one black stone, and the undo sprite changes from
		// tile 0 to tile 1.
		game.tap(50, 765);
		assertEquals("", game.find("gfx/black.png"));
		assertTrue(game.find("undo.png tile 1 at 5,740").length() > 0);
		game.close();

		game = career(null);
		game.cell(5, 5);
		// Against the computer one undo also takes back the reply, leaving no stone of either
		// colour.
		game.tap(50, 765);
		assertEquals("", game.find("gfx/black.png"));
		assertEquals("", game.find("gfx/white.png"));
	}

	@Test
	public void hintLinesShowThreatsAndTheSwitchIsSaved() throws Exception {
		GameDriver game = twoPlayers();
		// Black's (3,3), (4,3) and (5,3) make a row of three while white's stones stay apart on
		// row 13; two half-alpha green lines appear.
		game.cells(3, 3, 0, 13, 4, 3, 2, 13, 5, 3);
		assertEquals(2, game.find("line", "rgba 0.0,1.0,0.0,0.5").split("\n").length);
		// The switch hides the green lines without touching the stones and saves hint=0; a second
		// tap brings both lines back and saves hint=1.
		game.tap(145, 765);
		assertEquals("", game.find("line", "rgba 0.0,1.0,0.0"));
		assertTrue(game.find("switch.png tile 1 at 100,740").length() > 0);
		assertTrue(game.file("config.ini"), game.file("config.ini").contains("hint=0"));
		game.tap(145, 765);
		assertEquals(2, game.find("line", "rgba 0.0,1.0,0.0,0.5").split("\n").length);
		assertTrue(game.file("config.ini").contains("hint=1"));
	}

	@Test
	public void thePausePageResumesRestartsLeavesAndSwitchesMusic() throws Exception {
		GameDriver game = career(null);
		game.cell(5, 5);
		// Opens the pause page, shown by the text checked next.
		game.tap(240, 765);
		assertTrue(game.texts(), game.texts().contains("继续|"));
		// Closes the pause page; the back key below opens it again.
		game.tap(240, 350);
		assertFalse(game.texts().contains("继续|"));
		game.back();
		assertTrue(game.texts().contains("继续|"));
		// The music switch turns to tile 1 and saves SoundStatus=0.
		game.tap(195, 485);
		assertTrue(game.find("switch.png tile 1 at 150,460").length() > 0);
		assertTrue(game.file("config.ini"), game.file("config.ini").contains("SoundStatus=0"));
		// Restarts the round: the board empties and the pause page closes.
		game.tap(240, 280);
		assertEquals("", game.find("gfx/black.png"));
		assertFalse(game.texts().contains("继续|"));
		game.tap(240, 765);
		game.tap(240, 420);
		assertTrue(game.find("menu_bg").length() > 0);
	}

	@Test
	public void theResultPageReplaysOrLeavesAndAWinShowsTheInterstitial() {
		GameDriver game = twoPlayers();
		game.cells(BLACK_WINS);
		// After a win this button replays: a toast and an interstitial show and the board is
		// cleared.
		game.tap(105, 545);
		assertEquals("不要被胜利冲疯头脑，休息一下吧！", ShadowToast.getTextOfLatestToast());
		assertTrue(GameDriver.calls().contains("MogosdkInterstitial.show"));
		assertEquals("", game.find("gfx/black.png"));
		assertTrue(game.texts(), game.texts().contains("READY|"));
		game.cells(BLACK_WINS);
		// After the next win this button leaves for the menu.
		game.tap(375, 545);
		assertTrue(game.find("menu_bg").length() > 0);
	}
}
