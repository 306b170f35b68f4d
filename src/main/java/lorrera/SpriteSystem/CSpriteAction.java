/*
 * Describes one action as an id, a starting tile index and an ordered list of per-frame durations.
 * The end frame is derived from the begin frame and the number of durations, so one duration must
 * be added per frame.
 */
package lorrera.SpriteSystem;

import java.util.ArrayList;

public class CSpriteAction 
{
	private ArrayList<Long> 	m_ArrayFrameTime	= new ArrayList<Long>();			//帧时间分配
	private int						m_iBegineFrame	= 0;					//开始帧
	private int						m_iActionId		= 0; 					//动作ID
	
	public	CSpriteAction( int iActionId )
	{
		m_iActionId = iActionId;
		m_ArrayFrameTime.clear();
	}
	public int GetActionId()
	{
		return m_iActionId;
	}
	
	
	public void SetBeginFrame( int	iBeginFrame )
	{
		m_iBegineFrame = iBeginFrame;
	}
	public int GetBeginFrame()
	{
		return m_iBegineFrame;
	}
	
	//添加时间间隔
	public void AddFrameTime( Long iFrameTime )
	{
		m_ArrayFrameTime.add( iFrameTime);
	}
	//获取结束帧
	public int GetEndFrame()
	{
		// Example: begin frame 10 with 3 durations ends at 12; with no durations the result is
		// begin - 1.
		return m_iBegineFrame + m_ArrayFrameTime.size()- 1;
	}
	
	//获取帧分配个数
	public int GetFrameTimeAmount()	
	{
		return m_ArrayFrameTime.size();
	}
	
	public Long GetFrameTimeByIndex( int iIndex )	//获取指定帧的时间
	{
		// An index past the end yields 0 instead of throwing, but a negative index still throws
		// from ArrayList.get.
		return iIndex < m_ArrayFrameTime.size() ? m_ArrayFrameTime.get(iIndex) : Long.valueOf(0L);
	}

	public long []GetFrameTime()
	{
		// A fresh primitive copy is built on every call; unboxing a null duration would throw a
		// NullPointerException.
		long []lFrameTime =  new long[m_ArrayFrameTime.size()];
		for( int i = 0 ; i < m_ArrayFrameTime.size();i++ )
			lFrameTime[i] = m_ArrayFrameTime.get(i);
		return lFrameTime;
	}
}
