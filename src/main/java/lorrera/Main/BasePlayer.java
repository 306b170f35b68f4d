/*
 * Base for a five-in-a-row player. Init binds it to a chessboard and must run before the win, undo
 * and hint methods, which read the free-point list, the board bounds and the hint analyser that
 * Init sets up. AddPoint and DelPoint keep the ordered stone list and the point-to-sprite map in
 * step, and they mark the newest stone with its own sprite action. hasWin scans lines through the
 * last stone. AnalyHitWarning asks CHitAIMgr for threatening runs and draws them as translucent
 * green lines through the CLineSystem this player owns.
 */
package lorrera.Main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lorrera.EffectSystem.CEffectSystem;
import lorrera.LineSystem.CLineObj;
import lorrera.LineSystem.CLineSystem;
import lorrera.SpriteSystem.CSpriteSystem;
import lorrera.SpriteSystem.ISpriteObject;

public abstract class BasePlayer implements IPlayer
{
    /**
     * Kept in placement order; the last element is always the newest stone, which hasWin, HuiQi
     * and the sprite highlighting rely on.
     */
    protected List<Point> myPoints = new ArrayList<Point>(200);
	/**
	 * Holds the list returned by the chessboard in Init; HuiQi adds undone points back to it, and
	 * HasDraw reports a draw when it is empty.
	 */
	protected List<Point> allFreePoints;
    protected int m_iLineMaxX;
    protected int m_iLineMaxY;
	protected CHitAIMgr m_pHitAIMgr = null;

    /**
     * Static, so stone sprites of every player share z-index 21, below the hint lines at 23.
     */
    private static int m_iZIndex = 21;
    private int m_iHitLintZIndex = 23;
	private CLineSystem m_pLineSytem = new CLineSystem();
	
	protected int m_iType = 0;
	public float m_fOffSetX = 0.0f;
	public float m_fOffSetY = 0.0f;
	public float m_fPointSizeX = 40.0f;
	public float m_fPointSizeY = 40.0f;
	/**
	 * Maps each placed point to its sprite so that DelPoint and ClearPoint can delete the right
	 * one; lookups depend on how Point defines equality.
	 */
	protected Map<Point, ISpriteObject> m_MapSpritePoint = new HashMap<Point, ISpriteObject>();

    public BasePlayer(int iType)
	{
		m_iType = iType;
	}
    
    public int GetType()
    {
    	return m_iType;
    }
    
    /**
     * Returns false and changes nothing for a null board. Otherwise it stores the pixel mapping,
     * the free points and the board size, and it builds a new hint analyser for that size.
     */
    public boolean Init(IChessboard chessboard, float fOffSetX, float fOffSetY, float fPointSizeX, float fPointSizeY)
    {
    	boolean bResult = false;
    	
    	if(chessboard == null)
    	{
    		bResult = false;
    	}
    	else
    	{
    		m_fOffSetX = fOffSetX;
    		m_fOffSetY = fOffSetY;
    		m_fPointSizeX = fPointSizeX;
    		m_fPointSizeY = fPointSizeY;
    		
    		allFreePoints = chessboard.getFreePoints();
    		
    		m_iLineMaxX = chessboard.getMaxX();
    		m_iLineMaxY = chessboard.getMaxY();

			m_pHitAIMgr = new CHitAIMgr(m_iLineMaxX, m_iLineMaxY);
    		
    		bResult = true;
    	}
    	
    	return bResult;
    }
    
    public boolean Release()
    {
    	ClearPoint();
    	
    	return true;
    }
    
    public void SetHint(boolean bHint)
    {
    	if(m_pLineSytem != null)
    	{
    		m_pLineSytem.SetVisiable(bHint);
    	}
    }

	@Override
	public final List<Point> getMyPoints() {
		return myPoints;
	}
	
	public boolean AddPoint(Point pPoint)
	{
		boolean bResult = false;
		
		if(pPoint == null)
		{
			bResult = false;
		}
		else
		{
			ISpriteObject pSpriteObject = null;
	    	if(m_iType == 0)
	    	{
	    		// Type 0 gets the "black" model and type 1 the "white" one; any other type makes
	    		// no sprite, so the method returns false. Pixel position is index times cell size
	    		// plus offset: x = 3, cell 40 and offset 10 give 130.
	    		pSpriteObject = CSpriteSystem.GetInstance().AddSpriteByModelId("black", pPoint.getX() * m_fPointSizeX + m_fOffSetX, pPoint.getY() * m_fPointSizeY + m_fOffSetY, 1.0f, m_iZIndex);
	    	}
	    	else if(m_iType == 1)
	    	{
	    		pSpriteObject = CSpriteSystem.GetInstance().AddSpriteByModelId("white", pPoint.getX() * m_fPointSizeX + m_fOffSetX, pPoint.getY() * m_fPointSizeY + m_fOffSetY, 1.0f, m_iZIndex);
	    	}
	    	
	    	if(pSpriteObject == null)
	    	{
	    		bResult = false;
	    	}
	    	else
	    	{
	    		// Action 101 marks the newest stone; the stone that was newest before it is
	    		// switched to action 100 just below, so only one stone shows the marker.
	    		pSpriteObject.PlayeAction(101, -1);
	    		
    			if(m_MapSpritePoint.size() > 0)
    			{
    				if(myPoints.size() > 0)
    				{
    					ISpriteObject pPerSpriteObject = m_MapSpritePoint.get(myPoints.get(myPoints.size() - 1));
			    		if(pPerSpriteObject != null)
			    		{
			    			pPerSpriteObject.PlayeAction(100, -1);
			    		}
    				}	    			
    			}

	    		// Both collections change only after a sprite exists, so the map and the list stay
	    		// the same size.
	    		m_MapSpritePoint.put(pPoint, pSpriteObject);
	    		
	    		myPoints.add(pPoint);
	    		
	    		//display effect click
	    		CEffectSystem.GetInstance().PlayEffectByTitle("click", 0.0f, 0.0f, 20, 0);
	    		
	    		bResult = true;
	    	}
		}
		
		return bResult;
	}
	
	public boolean DelPoint(Point pPoint)
	{
		boolean bResult = false;
		
		ISpriteObject pSpriteObject = m_MapSpritePoint.get(pPoint);
		if(pSpriteObject == null)
		{
			bResult = false;
		}
		else
		{
			//删除精灵
			CSpriteSystem.GetInstance().DelSpriteById(pSpriteObject.GetSpriteId());
			
			m_MapSpritePoint.remove(pPoint);
			
			// After removal the new last stone gets action 101 back, so the marker moves to the
			// previous move.
			myPoints.remove(pPoint);
			
			int iSize = myPoints.size();
			int iSpriteSize = m_MapSpritePoint.size();
			if(iSpriteSize > 0 && iSize > 0)
			{
				Point pLastPoint = myPoints.get(iSize - 1);
				
				ISpriteObject pPerSpriteObject = m_MapSpritePoint.get(pLastPoint);
				if(pPerSpriteObject != null)
				{
					//播放动画
		    		pPerSpriteObject.PlayeAction(101, -1);
				}
			}
			
			bResult = true;
		}
		
		return bResult;
	}
	
	/**
	 * Deletes every stone sprite, empties both collections and clears the hint lines; it always
	 * returns true.
	 */
	public boolean ClearPoint()
	{
		Iterator<Map.Entry<Point, ISpriteObject>> iter = m_MapSpritePoint.entrySet().iterator();
		Map.Entry<Point, ISpriteObject> entry = null;
		while(iter.hasNext())
		{
			entry = iter.next();
			
			ISpriteObject pSpriteObject = entry.getValue();
			if(pSpriteObject != null)
			{
				//删除精灵
				CSpriteSystem.GetInstance().DelSpriteById(pSpriteObject.GetSpriteId());
			}
		}
		
		m_MapSpritePoint.clear();
		
		myPoints.clear();
		
		if(m_pLineSytem != null)
		{
			m_pLineSytem.ClearLineMap();
		}
		
		return true;
	}

    @Override
    public final boolean HasDraw()
    {
        // Counts as a draw only when no free point is left on the board, whoever holds the stones.
        return allFreePoints.isEmpty();
    }

    /**
     * Checks only the lines through the most recent stone. Along each axis it walks outward one
     * cell at a time in both directions, adding to count while the neighbouring cell is also one
     * of this player's stones, and it reports a win once count reaches 5. For stones (0,0) to
     * (4,0) with (4,0) placed last, the left walk finds four more stones, so count is 5 and the
     * result is true.
     */
    @Override
	public final boolean hasWin()
    {
		boolean bResult = false;
		
		if(myPoints.size() < 5)
		{
			bResult = false;
		}
		else
		{
			Point point = myPoints.get(myPoints.size() - 1);
			int count = 1;
			int x = point.getX();
			int y = point.getY();
			temp.setX(x).setY(y);
			
			// Membership is tested with List.contains on the shared temp point, which setX and
			// setY change in place and return, so every call moves the probe one cell.
			while(myPoints.contains(temp.setX(temp.getX() - 1)) && (temp.getX()) >= 0)
			{
				if(count >= 5)
				{
					break;
				}
				
				count++;
			}	
			
			if(count >= 5)
			{
				bResult = true;
			}
			else
			{
				temp.setX(x).setY(y);
				while(myPoints.contains(temp.setX(temp.getX() + 1)) && (temp.getX() < m_iLineMaxX))
				{
					if(count >= 5)
					{
						break;
					}
					
					count++;
				}

				if(count >= 5)
				{
					bResult = true;
				}
				else
				{				
					// From here each new axis resets count to 1 for the last stone itself.
					count = 1;
					temp.setX(x).setY(y);
					while(myPoints.contains(temp.setY(temp.getY() - 1)) && (temp.getY()) >= 0)
					{
						count++;
					}

					if(count >= 5)
					{
						bResult = true;
					}
					else
					{					
						temp.setX(x).setY(y);
						while(myPoints.contains(temp.setY(temp.getY() + 1)) && (temp.getY() < m_iLineMaxY))
						{
							if(count >= 5)
							{
								break;
							}
							
							count++;
						}
	
						if(count >= 5)
						{
							bResult = true;
						}
						else
						{					
							count = 1;
							temp.setX(x).setY(y);
							// Diagonal probes move x and y together, here toward lower x and
							// higher y.
							while(myPoints.contains(temp.setX(temp.getX() - 1).setY(temp.getY() + 1)) && (temp.getX()) >= 0 && (temp.getY() < m_iLineMaxY))
							{
								count++;
							}
	
							if(count >= 5)
							{
								bResult = true;
							}
							else
							{
								temp.setX(x).setY(y);
								while(myPoints.contains(temp.setX(temp.getX() + 1).setY(temp.getY() - 1)) && (temp.getX() < m_iLineMaxX) && (temp.getY() >= 0))
								{
									if(count >= 6)
									{
										break;
									}
									
									count++;
								}

								if(count >= 5)
								{
									bResult = true;
								}
								else
								{								
									count = 1;
									temp.setX(x).setY(y);
									while(myPoints.contains(temp.setX(temp.getX() - 1).setY(temp.getY() - 1)) && (temp.getX() >= 0) && (temp.getY() >= 0))
									{
										count++;
									}

									if(count >= 5)
									{
										bResult = true;
									}
									else
									{
										temp.setX(x).setY(y);
										while(myPoints.contains(temp.setX(temp.getX() + 1).setY(temp.getY() + 1)) && (temp.getX() < m_iLineMaxX) && (temp.getY() < m_iLineMaxY))
										{
											if(count >= 5)
											{
												break;
											}
											
											count++;
										}

										if(count >= 5)
										{
											bResult = true;
										}
										else
										{
											bResult = false;
										}
									}
								}
							}
						}
					}
				}
			}
		}
        
        return bResult;
    }
    
    /**
     * A single reusable probe point, so the win scan allocates nothing; it makes hasWin
     * non-reentrant for one player.
     */
    private final Point temp = new Point(0, 0);

    /**
     * Undoes this player's last move: the point goes back to the free list, its sprite and list
     * entry are removed, and the hint lines are cleared. It returns false when there is no stone.
     */
    @Override
	public boolean HuiQi()
	{
		boolean bResult = false;
		
		if(myPoints.size() < 1)
		{
			bResult = false;
		}
		else
		{
			allFreePoints.add(myPoints.get(myPoints.size() - 1));
			
			DelPoint(myPoints.get(myPoints.size() - 1));
			
			if(m_pLineSytem != null)
			{
				m_pLineSytem.ClearLineMap();
			}
			
			bResult = true;
		}
		
		return bResult;
	}
    
    /**
     * Rebuilds the hint lines from scratch on every call. It asks the analyser for runs through
     * this player's newest stone, then draws a line through each run's points. It returns false
     * only when Init has not built an analyser.
     */
    public boolean AnalyHitWarning(List<Point> EnemyPointList)
    {
    	if(m_pHitAIMgr != null)
    	{
    		if(m_pLineSytem != null)
    		{
    			m_pLineSytem.ClearLineMap();
    		}
    		
    		int iAnalySize = m_pHitAIMgr.AnalyzePoint(myPoints, EnemyPointList);
    		for(int i = 0; i < iAnalySize; i++)
    		{
    			CHitAIData pWarningHitInfo = m_pHitAIMgr.GetWarningHitInfoByIndex(i);
    			if(pWarningHitInfo != null)
    			{
    				List<Point> pAnalyRet = pWarningHitInfo.GetListPoint();
    				
    				// Orders points by x and then by y, so consecutive points are neighbours along
    				// the run and the segments join into one straight line. This also sorts the
    				// analyser's own list in place.
    				Collections.sort(pAnalyRet, new Comparator<Point>(){
    				    public int compare(Point object1, Point object2){
    				        return object1.getX() <= object2.getX() ? object1.getX() == object2.getX() ? object1.getY() <= object2.getY() ? -1 : 1 : -1 : 1;
    				    }
    				}); 
    				    				
    				// Line width is a third of a cell: 40 / 3 gives about 13.3 pixels.
    				float fWidth = m_fPointSizeX / 3;
    				
    				
    				for(int iIndex = 0; iIndex < pAnalyRet.size() - 1; iIndex++)
    				{
    					Point perPoint = pAnalyRet.get(iIndex);
    					Point nextPoint = pAnalyRet.get(iIndex + 1);
    					
    					// Adding half a cell moves the endpoint from the cell corner to its
    					// centre: point (2,3) with cell 40 and offset 0 gives (100, 140).
    					float fBeginX = perPoint.getX() * m_fPointSizeX + m_fOffSetX + m_fPointSizeX / 2;
    					float fBeginY = perPoint.getY() * m_fPointSizeY + m_fOffSetY + m_fPointSizeY / 2;
    					float fEndX = nextPoint.getX() * m_fPointSizeX + m_fOffSetX + m_fPointSizeX / 2;
    					float fEndY = nextPoint.getY() * m_fPointSizeY + m_fOffSetY + m_fPointSizeY / 2;
    					
    					if(m_pLineSytem != null)
    					{
    						CLineObj pLineObj = m_pLineSytem.AddLine(fBeginX, fBeginY, fEndX, fEndY, fWidth, m_iHitLintZIndex);
    						if(pLineObj != null)
    						{
    							pLineObj.SetColor(0, 1, 0);
    							pLineObj.SetAlpha(0.5f);
    						}
    					} 
    				}
    			}
    		}
    		
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }
}
