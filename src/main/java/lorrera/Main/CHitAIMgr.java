/*
 * Finds runs of one player's stones through that player's newest stone that could soon make five.
 * AnalyzePoint clears earlier results, then checks the horizontal, vertical and both diagonal
 * axes. For each axis it collects the contiguous own stones on both sides and checks whether each
 * end is open. Callers read the stored runs by index, below the count it returns, and must use
 * them before the next AnalyzePoint or Clear, since those release the lists.
 */
package lorrera.Main;

import java.util.ArrayList;
import java.util.List;

public class CHitAIMgr {
	
	/**
	 * Holds the runs found by the latest AnalyzePoint call; each entry is one CHitAIData.
	 */
	private ArrayList<CHitAIData> m_pAnalyResult = new ArrayList<CHitAIData>();//存放要存放这个点的分析集合
	
	private int m_iMaxLineX = 0;
	private int m_iMaxLineY = 0;
	
	private static final int HENG = 0;
	private static final int ZHONG = 1;
	private static final int ZHENG_XIE = 2;
	private static final int FAN_XIE = 3;
	
	public CHitAIMgr(int iMaxLineX, int iMaxLineY)
	{
		Init(iMaxLineX, iMaxLineY);
	}
	
	private boolean Init(int iMaxLineX, int iMaxLineY)
	{
		m_iMaxLineX = iMaxLineX;
		m_iMaxLineY = iMaxLineY;
		
		Clear();
		
		return true;
	}
	
	/**
	 * Releases each stored run before dropping it, so lists handed out earlier become empty.
	 */
	public void Clear()
	{
		int iAmount = m_pAnalyResult.size();
		
		for(int i = 0; i < iAmount; i++)
		{
			CHitAIData pHitInfo = m_pAnalyResult.get(i);
			if(pHitInfo != null)
			{
				pHitInfo.Release();
			}
		}
		
		m_pAnalyResult.clear();
	}
	
	public void Destroy()
	{
		Clear();
	}
	
	public int AnalyzePoint(List<Point> pListPoint, List<Point> pOtherPoint)
	{
		if(pListPoint == null || pOtherPoint == null)
		{
			return 0;
		}
		
		Clear();
		
		int iListSize = pListPoint.size();
		// Fewer than three own stones cannot form any reported run, so the analysis is skipped.
		if(iListSize < 3)
		{
			return 0;
		}
		
		Point point = pListPoint.get(iListSize - 1);

		// —
		AddWarningHitByPoint(point, pListPoint, pOtherPoint, HENG);
		
		// |
		AddWarningHitByPoint(point, pListPoint, pOtherPoint, ZHONG);
		
		// 正斜
		AddWarningHitByPoint(point, pListPoint, pOtherPoint, ZHENG_XIE);

		// 反斜
		AddWarningHitByPoint(point, pListPoint, pOtherPoint, FAN_XIE);
		
		return m_pAnalyResult != null ? m_pAnalyResult.size() : 0;
	}
	
	public CHitAIData GetWarningHitInfoByIndex(int iIndex)
	{
		// Throws for an index outside 0 to one below AnalyzePoint's count, as ArrayList.get does.
		return m_pAnalyResult == null ? null : m_pAnalyResult.get(iIndex);
	}
	
	//根据某个点查找四个方向上是否有预警
	private boolean AddWarningHitByPoint(Point pAddPoint, List<Point> pSelfPointList, List<Point> pEnemyPointList, int iDir)
	{
		if(pAddPoint == null || pEnemyPointList == null || pSelfPointList == null)
		{
			return false;
		}
		
		int x = pAddPoint.getX();
		int y = pAddPoint.getY();
		
		int iNextX = 0;
		int iNextY = 0;
		
		// Each axis is walked with one step vector and its negative: (1,0), (0,1), (1,-1) and
		// (1,1).
		switch(iDir)
		{
		case HENG:
			iNextX = 1;
			iNextY = 0;
			break;
			
		case ZHONG:
			iNextX = 0;
			iNextY = 1;
			break;
			
		case ZHENG_XIE:
			iNextX = 1;
			iNextY = -1;
			break;
			
		case FAN_XIE:
			iNextX = 1;
			iNextY = 1;		// -1 不用计算
			break;
		}
		
		//模拟一个临时点
		Point pTempPoint = new Point(0, 0);
		
		boolean bForwardNull = true;
		boolean bBackNull = true;
		
		//判断前一个点是不是属于自己的
		pTempPoint.setX(x - iNextX);
		pTempPoint.setY(y - iNextY);
		
		CHitAIData pWarning = new CHitAIData();
		
		Point pSelfPoint = new Point(x, y);
		pWarning.AddPoint(pSelfPoint); //当前选择要落下的点

		// Walks against the step vector, copying each own stone into the run. It stops at the
		// first cell that is not this player's, or as soon as the probe leaves the board.
		while(pSelfPointList.contains(pTempPoint))
		{
			Point pSavePoint = new Point(pTempPoint.getX(), pTempPoint.getY());
			pWarning.AddPoint(pSavePoint);

			pTempPoint.setX(pTempPoint.getX() - iNextX);
			pTempPoint.setY(pTempPoint.getY() - iNextY);
			
			//到达棋盘边界则停止，这一端视为被堵住
			if((pTempPoint.getX() >= m_iMaxLineX || pTempPoint.getY() >= m_iMaxLineY || pTempPoint.getX() < 0 || pTempPoint.getY() < 0))
			{
				break;
			}
		}
		// An end is open only if the first cell past the run is on the board and the enemy does
		// not hold it.
		if((pTempPoint.getX() >= m_iMaxLineX || pTempPoint.getY() >= m_iMaxLineY || pTempPoint.getX() < 0 || pTempPoint.getY() < 0))
		{
			bForwardNull = false;
		}
		
		//判断当前的落子点是否有别人的字，有的话设置为false
		if(pEnemyPointList.contains(pTempPoint))
		{
			bForwardNull = false;
		}
		
		////////////////////////////////////////////////////////////////////////////
		
		//判断后一个点是不是属于自己的
		pTempPoint.setX(x + iNextX);
		pTempPoint.setY(y + iNextY);
		while(pSelfPointList.contains(pTempPoint))
		{
			Point pSavePoint = new Point(pTempPoint.getX(), pTempPoint.getY());
			pWarning.AddPoint(pSavePoint);

			pTempPoint.setX(pTempPoint.getX() + iNextX);
			pTempPoint.setY(pTempPoint.getY() + iNextY);
			//到达棋盘边界则停止，这一端视为被堵住
			if((pTempPoint.getX() >= m_iMaxLineX || pTempPoint.getY() >= m_iMaxLineY || pTempPoint.getX() < 0 || pTempPoint.getY() < 0))
			{
				break;
			}
		}
		if((pTempPoint.getX() >= m_iMaxLineX || pTempPoint.getY() >= m_iMaxLineY || pTempPoint.getX() < 0 || pTempPoint.getY() < 0))
		{
			bBackNull = false;
		}
		
		//判断当前的落子点是否有别人的字，有的话设置为false
		if(pEnemyPointList.contains(pTempPoint))
		{
			bBackNull = false;
		}
		
		///////////////////////////////////////////////////////////////////////////////////
		
		int iHenSize = pWarning.GetSize();

		//返回有警告的状况
		if(iHenSize == 3)
		{
			if(bBackNull && bForwardNull)
			{
				m_pAnalyResult.add(pWarning);

				return true;
			}
		}
		else if(iHenSize == 4)
		{
			if(bBackNull || bForwardNull)
			{
				m_pAnalyResult.add(pWarning);

				return true;
			}
		}
		else if(iHenSize > 4)
		{
			m_pAnalyResult.add(pWarning);

			return true;
		}
		
		// Runs that do not qualify are emptied and dropped.
		pWarning.Release();
		
		return false;
	}
}
