/*
 * Chooses the level 1 computer's move by fixed rules checked in order, and lends its row measure,
 * directions and tie rule to SunWuKongAi. Every rule scans the free cells in the board's order, so
 * the first cell that qualifies is the one taken.
 */
package lorrera.Main;

import java.util.List;

/**
 * Computer player of level 1. It completes its own five, else blocks the enemy's five, else blocks
 * the cell that would give the enemy an open four, else extends its own longest row. Ties go to the
 * cell nearest the enemy's last stone, or to the board's centre on an empty board.
 */
public class ZhuBaJieAi extends BasePlayer {
	/**
	 * The four line directions: row, column and the two diagonals.
	 */
	static final int[][] DIRECTIONS = {{1, 0}, {0, 1}, {1, -1}, {1, 1}};

	public ZhuBaJieAi(int iType)
	{
		super(iType);
	}

	@Override
	public Point run(List<Point> EnemyPointList)
	{
		Point pPoint = FindRowCell(myPoints, 5, 0);
		if(pPoint == null)
		{
			pPoint = FindRowCell(EnemyPointList, 5, 0);
		}
		if(pPoint == null)
		{
			// A cell that would give the enemy a row of four with both ends free is taken before
			// any own move.
			pPoint = FindRowCell(EnemyPointList, 4, 2);
		}
		if(pPoint != null)
		{
			return pPoint;
		}
		Point pBest = null;
		// Row always returns at least 1, so the first free cell is taken on the first pass; the
		// result is null only with no free cells.
		int iBestLength = 0;
		for(Point pFree : allFreePoints)
		{
			int iLength = 0;
			for(int[] dir : DIRECTIONS)
			{
				iLength = Math.max(iLength, Row(myPoints, allFreePoints, pFree, dir)[0]);
			}
			if(iLength > iBestLength || (iLength == iBestLength && Nearer(pFree, pBest, EnemyPointList, m_iLineMaxX, m_iLineMaxY)))
			{
				pBest = pFree;
				iBestLength = iLength;
			}
		}
		return pBest;
	}

	/**
	 * The first free cell on which a stone of pPointList would stand in a row of at least iLength
	 * with at least iOpenEnds free ends.
	 */
	private Point FindRowCell(List<Point> pPointList, int iLength, int iOpenEnds)
	{
		for(Point pFree : allFreePoints)
		{
			for(int[] dir : DIRECTIONS)
			{
				int[] row = Row(pPointList, allFreePoints, pFree, dir);
				if(row[0] >= iLength && row[1] >= iOpenEnds)
				{
					return pFree;
				}
			}
		}
		return null;
	}

	/**
	 * The length of the row of pPointList through pCell along dir if a stone stood on pCell, and
	 * how many of the row's two ends are free cells.
	 */
	static int[] Row(List<Point> pPointList, List<Point> pFreeList, Point pCell, int[] dir)
	{
		// Counts the imagined stone on pCell. With stones at (3,0) and (4,0), pCell (5,0) and dir
		// {1,0}, the walk left finds two stones and a free (2,0), and the walk right a free (6,0),
		// giving {3, 2}.
		int iCount = 1;
		int iOpenEnds = 0;
		for(int iSign = -1; iSign <= 1; iSign += 2)
		{
			Point pNext = new Point(pCell.getX() + iSign * dir[0], pCell.getY() + iSign * dir[1]);
			while(pPointList.contains(pNext))
			{
				iCount++;
				pNext.setX(pNext.getX() + iSign * dir[0]).setY(pNext.getY() + iSign * dir[1]);
			}
			// An off-board cell or a stone of the other side is not in the free list, so that end
			// counts as closed.
			if(pFreeList.contains(pNext))
			{
				iOpenEnds++;
			}
		}
		return new int[] {iCount, iOpenEnds};
	}

	/**
	 * Whether pCell is nearer than pBest to the enemy's last stone, or to the centre when the
	 * enemy has none.
	 */
	static boolean Nearer(Point pCell, Point pBest, List<Point> EnemyPointList, int iMaxX, int iMaxY)
	{
		if(pBest == null)
		{
			return true;
		}
		// With no enemy stone the anchor is the centre by integer division: iMaxX 15 and iMaxY 15
		// give (7,7).
		Point pAnchor = EnemyPointList.isEmpty() ? new Point(iMaxX / 2, iMaxY / 2) : EnemyPointList.get(EnemyPointList.size() - 1);
		// Only a strictly smaller distance wins, so on a tie the cell found first in the scan is
		// kept.
		return Distance(pCell, pAnchor) < Distance(pBest, pAnchor);
	}

	private static int Distance(Point pFirst, Point pSecond)
	{
		// The larger of the two coordinate gaps: from (0,0) to (3,1) it is 3.
		return Math.max(Math.abs(pFirst.getX() - pSecond.getX()), Math.abs(pFirst.getY() - pSecond.getY()));
	}
}
