/*
 * Holds one five-in-a-row round: the shared list of free cells, the two players, the move log and
 * the result. A tap enters through onTouchEvent, which maps pixels to a cell and calls PutPoint
 * for the mover. In game type 0 it calls PutPoint again at once for the computer's answer.
 * PutPoint updates the free list, the mover's stones, the move log, the result and the turn. HuiQi
 * walks the move log backwards, and RePlay must run before any other call, which the constructor
 * ensures.
 */
package lorrera.Main;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The board of maxX x maxY cells. Player 1 plays black and player 2 white. In game type 0 player 2
 * is the computer of the given level, which answers each move of player 1; in game type 1 two
 * people alternate. GetWiner gives 0 while playing, 1 or 2 for the winner and 3 for a draw.
 */
public class Chessboard implements IChessboard {
	/**
	 * getFreePoints hands out this very list, so players see each removal at once. The
	 * column-by-column order RePlay gives it is the order the computer players scan cells, and so
	 * decides their ties.
	 */
	private final List<Point> m_FreePoints = new ArrayList<Point>();
	/**
	 * One entry per stone in play order, naming the player who placed it. Undo pops from the end,
	 * and a non-empty log is what hasStart reports.
	 */
	private final List<IPlayer> m_Moves = new ArrayList<IPlayer>();
	private final int m_iMaxX;
	private final int m_iMaxY;
	private final float m_fOffSetX;
	private final float m_fOffSetY;
	private final float m_fPointSizeX;
	private final float m_fPointSizeY;
	private final int m_iChooseGameType;
	private final IPlayer m_pPlayer1 = new HumanPlayer(0);
	/**
	 * Null only until the constructor's RePlay call; every RePlay replaces it.
	 */
	private IPlayer m_pPlayer2 = null;
	private boolean m_bPlayer1Run = true;
	private boolean m_bHint = false;
	private int m_iWiner = 0;

	public Chessboard(int iMaxX, int iMaxY, float fOffSetX, float fOffSetY, float fPointSizeX, float fPointSizeY, int iChooseGameType, int iComputerLev)
	{
		m_iMaxX = iMaxX;
		m_iMaxY = iMaxY;
		m_fOffSetX = fOffSetX;
		m_fOffSetY = fOffSetY;
		m_fPointSizeX = fPointSizeX;
		m_fPointSizeY = fPointSizeY;
		m_iChooseGameType = iChooseGameType;
		// All final fields must be set before this call, since RePlay reads the game type and
		// passes the offsets and cell sizes to both players.
		RePlay(iComputerLev);
	}

	@Override
	public List<Point> getFreePoints()
	{
		return m_FreePoints;
	}

	@Override
	public int getMaxX()
	{
		return m_iMaxX;
	}

	@Override
	public int getMaxY()
	{
		return m_iMaxY;
	}

	/**
	 * Clears the board for a new round; in game type 0 player 2 becomes the computer of
	 * iComputerLev.
	 */
	public void RePlay(int iComputerLev)
	{
		// Releases the previous round's players before player 2 is replaced; on the first call
		// player 2 is still null, hence the check in ReleaseChessboard.
		ReleaseChessboard();
		m_pPlayer2 = m_iChooseGameType == 0 ? AiFactory.getInstance(iComputerLev) : new HumanPlayer(1);
		m_FreePoints.clear();
		// Fills the list column by column: a 2 by 2 board gives (0,0), (0,1), (1,0), (1,1).
		for(int x = 0; x < m_iMaxX; x++)
		{
			for(int y = 0; y < m_iMaxY; y++)
			{
				m_FreePoints.add(new Point(x, y));
			}
		}
		m_pPlayer1.Init(this, m_fOffSetX, m_fOffSetY, m_fPointSizeX, m_fPointSizeY);
		m_pPlayer2.Init(this, m_fOffSetX, m_fOffSetY, m_fPointSizeX, m_fPointSizeY);
		// Reapplies the stored switch so that a newly made player 2 shows or hides lines the same
		// way as player 1.
		SetHint(m_bHint);
		m_Moves.clear();
		m_bPlayer1Run = true;
		m_iWiner = 0;
	}

	/**
	 * Removes every stone and line of both players.
	 */
	public void ReleaseChessboard()
	{
		m_pPlayer1.Release();
		if(m_pPlayer2 != null)
		{
			m_pPlayer2.Release();
		}
	}

	public int GetWiner()
	{
		return m_iWiner;
	}

	public boolean hasStart()
	{
		return !m_Moves.isEmpty();
	}

	public boolean isPlayer1Run()
	{
		return m_iWiner == 0 && m_bPlayer1Run;
	}

	public boolean isPlayer2Run()
	{
		return m_iWiner == 0 && !m_bPlayer1Run;
	}

	/**
	 * Lines are always analysed; the hint switch only shows or hides them.
	 */
	public void SetHint(boolean bHint)
	{
		m_bHint = bHint;
		m_pPlayer1.SetHint(bHint);
		m_pPlayer2.SetHint(bHint);
	}

	/**
	 * Player 1 may undo while it has a stone on the board; against a person a player may undo
	 * only the last move, which is its own.
	 */
	public boolean IsCanUndo(int iPlayer)
	{
		IPlayer pPlayer = iPlayer == 1 ? m_pPlayer1 : m_pPlayer2;
		if(m_iWiner != 0 || pPlayer.getMyPoints().isEmpty())
		{
			return false;
		}
		// A player with stones has at least one entry in the move log, so reading the last entry
		// is safe here. Against the computer only player 1 may undo; two people may each undo only
		// their own last move.
		return m_iChooseGameType == 0 ? iPlayer == 1 : m_Moves.get(m_Moves.size() - 1) == pPlayer;
	}

	/**
	 * Takes back the player's last move; against the computer its reply is taken back too.
	 */
	public boolean HuiQi(int iPlayer)
	{
		if(!IsCanUndo(iPlayer))
		{
			return false;
		}
		// Against the computer, a log ending player 1, player 2 pops the computer's reply here and
		// player 1's stone below. Only the log and the players change here; free cells come back
		// through each player's HuiQi.
		while(m_Moves.get(m_Moves.size() - 1) != (iPlayer == 1 ? m_pPlayer1 : m_pPlayer2))
		{
			m_Moves.remove(m_Moves.size() - 1).HuiQi();
		}
		m_Moves.remove(m_Moves.size() - 1).HuiQi();
		// The player who undid moves next.
		m_bPlayer1Run = iPlayer == 1;
		return true;
	}

	/**
	 * A tap, on release, on a free cell puts the mover's stone there; taps off the board or on a
	 * stone change nothing.
	 */
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only the release of a touch places a stone, so one tap never places twice; after a
		// result every tap is ignored.
		if(event.getAction() != MotionEvent.ACTION_UP || m_iWiner != 0)
		{
			return false;
		}
		// Floor rather than a cast, which truncates toward zero. With offset 0 and size 40, a tap
		// at x -10 gives -0.25, floor -1 and no cell, where a cast would give column 0. A tap at
		// (20,190) with offsets (0,170) gives cell (0,0).
		int x = (int)Math.floor((event.getX() - m_fOffSetX) / m_fPointSizeX);
		int y = (int)Math.floor((event.getY() - m_fOffSetY) / m_fPointSizeY);
		Point pPoint = new Point(x, y);
		// Point.equals compares coordinates, so this one check rejects both off-board cells and
		// occupied ones.
		if(!m_FreePoints.contains(pPoint))
		{
			return false;
		}
		PutPoint(m_bPlayer1Run ? m_pPlayer1 : m_pPlayer2, pPoint);
		// The computer replies within the same tap unless the human's stone ended the game; it is
		// given player 1's stones.
		if(m_iChooseGameType == 0 && m_iWiner == 0)
		{
			PutPoint(m_pPlayer2, m_pPlayer2.run(m_pPlayer1.getMyPoints()));
		}
		return true;
	}

	private void PutPoint(IPlayer pPlayer, Point pPoint)
	{
		IPlayer pEnemy = pPlayer == m_pPlayer1 ? m_pPlayer2 : m_pPlayer1;
		// The cell leaves the free list before the mover's analysis and the win and draw checks
		// run.
		m_FreePoints.remove(pPoint);
		pPlayer.AddPoint(pPoint);
		m_Moves.add(pPlayer);
		pPlayer.AnalyHitWarning(pEnemy.getMyPoints());
		// Win is checked before draw, so a five on the last free cell counts as a win.
		if(pPlayer.hasWin())
		{
			m_iWiner = pPlayer == m_pPlayer1 ? 1 : 2;
		}
		else if(pPlayer.HasDraw())
		{
			m_iWiner = 3;
		}
		// The turn flips even after a result; isPlayer1Run and isPlayer2Run mask that with the
		// winner check.
		m_bPlayer1Run = pPlayer != m_pPlayer1;
	}
}
