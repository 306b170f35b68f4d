/*
 * An ordered list of points forming one threat run found by CHitAIMgr. It rejects null points, and
 * GetListPoint hands out the live list, not a copy.
 */
package lorrera.Main;

import java.util.ArrayList;
import java.util.List;

public class CHitAIData {
	private List<Point> m_pListPoint = new ArrayList<Point>(100);
	
	/**
	 * Empties the list in place, so any caller still holding GetListPoint's result sees it empty
	 * afterwards.
	 */
	public void Release()
	{
		if(m_pListPoint != null)
		{
			m_pListPoint.clear();
		}
	}
	
	public boolean AddPoint(Point pPoint)
	{
		boolean bResult = false;
		
		if(pPoint == null || m_pListPoint == null)
		{
			bResult = false;
		}
		else
		{
			m_pListPoint.add(pPoint);
			
			bResult = true;
		}
		
		return bResult;
	}
	
	public int GetSize()
	{
		return m_pListPoint == null ? 0 : m_pListPoint.size();
	}
	
	public List<Point> GetListPoint()
	{
		return m_pListPoint;
	}
}
