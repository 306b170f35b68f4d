/*
 * Keeps the actions of a sprite model keyed by action id and answers lookups of frame durations
 * and the begin and end frame. Unknown ids give null for the durations and -1 for either position.
 */
package lorrera.SpriteSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CSpriteActionMgr 
{
	private Map<Integer,CSpriteAction> m_SpriteActionMap	 = new HashMap<Integer,CSpriteAction>();
	
	public CSpriteActionMgr()
	{
		m_SpriteActionMap.clear();
	}
	
	
	/**
	 * Durations are copied one by one, so later changes to the caller's list do not reach the
	 * action; adding an id again replaces the earlier action.
	 */
	public void AddSpriteActionList(  int iActionId,int iBeginFrame,ArrayList<Long>m_ArrayFrameTime )			//添加代分配动作
	{
		CSpriteAction pSpriteAction = new CSpriteAction( iActionId );
		pSpriteAction.SetBeginFrame( iBeginFrame );
		for( int i = 0;i < m_ArrayFrameTime.size();i++ )
			pSpriteAction.AddFrameTime(m_ArrayFrameTime.get(i));
		
		m_SpriteActionMap.put( iActionId, pSpriteAction );
	}
	
	public int GetSpriteActionAmount()
	{
		return m_SpriteActionMap.size();
	}
	
	
	
	
  long []GetActionFrameTime( int  iActionId )
  {
	  CSpriteAction pSpriteAction = m_SpriteActionMap.get( iActionId );
	  // Each call returns a new array, so callers may change it freely.
	  return pSpriteAction == null ? null : pSpriteAction.GetFrameTime();
  }
   
  int GetActionBeginPos( int iActionId )
  {
	  CSpriteAction pSpriteAction = m_SpriteActionMap.get( iActionId );
	  return pSpriteAction == null ?  -1 : pSpriteAction.GetBeginFrame();
  }
  
  int GetActionEndPos( int iActionId )
  {
	  CSpriteAction pSpriteAction = m_SpriteActionMap.get( iActionId );
	  return pSpriteAction == null ? -1 : pSpriteAction.GetEndFrame();
  }
}
