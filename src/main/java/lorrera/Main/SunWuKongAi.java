/*
 * Picks the computer's move by scoring every free cell over the four directions with
 * ZhuBaJieAi.Row and Weight.
 */
package lorrera.Main;

import java.util.List;

/**
 * Computer player of level 2. Every free cell is scored for attack (its own rows through the cell)
 * and defence (the enemy's rows through it); longer and more open rows weigh more, attack twice
 * as much as defence, and the best cell is played. Ties go as for ZhuBaJieAi.
 */
public class SunWuKongAi extends BasePlayer {
	public SunWuKongAi(int iType)
	{
		super(iType);
	}

	@Override
	public Point run(List<Point> EnemyPointList)
	{
		Point pBest = null;
		// Starts below any possible score, so the first free cell is taken even when every score
		// is 0; with no free cells the result is null.
		long lBestScore = -1;
		for(Point pFree : allFreePoints)
		{
			long lScore = 0;
			for(int[] dir : ZhuBaJieAi.DIRECTIONS)
			{
				lScore += 2 * Weight(ZhuBaJieAi.Row(myPoints, allFreePoints, pFree, dir));
				lScore += Weight(ZhuBaJieAi.Row(EnemyPointList, allFreePoints, pFree, dir));
			}
			if(lScore > lBestScore || (lScore == lBestScore && ZhuBaJieAi.Nearer(pFree, pBest, EnemyPointList, m_iLineMaxX, m_iLineMaxY)))
			{
				pBest = pFree;
				lBestScore = lScore;
			}
		}
		return pBest;
	}

	/**
	 * A five wins whatever its ends; a shorter row counts only with a free end, and each free end
	 * multiplies it.
	 */
	private static long Weight(int[] row)
	{
		if(row[0] >= 5)
		{
			return 1000000;
		}
		long lWeight = 1;
		for(int i = 1; i < row[0]; i++)
		{
			lWeight *= 10;
		}
		// The cell alone counts as length 1. A row of 3 with both ends free weighs 100 * 2 * 2 =
		// 400; with no free end it weighs 0.
		return lWeight * row[1] * row[1];
	}
}
