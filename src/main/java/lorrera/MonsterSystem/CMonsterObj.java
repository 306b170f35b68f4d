/*
 * Wraps one spawned CRole with a behaviour state and the index of the spawn entry that produced
 * it. ChangeStatus records the new state and forwards the action and speed to the role. The check
 * methods test the state, the screen bounds and circular overlap against the role's centre.
 */
package lorrera.MonsterSystem;

import lorrera.RoleSystem.CRole;

/**
 * CMonsterObj 自定义Bird
 * 1、保存Bird状态
 * 2、Bird状态
 * 3、根据状态播放动画
 */
public class CMonsterObj 
{
	public enum EBIRDSTATUS
	{
		EBIRDSTATUS_FLYING,    // 飞行
		EBIRDSTATUS_FALLING,   // 坠落
		EBIRDSTATUS_PROVOKE,   // 挑衅
		EBIRDSTATUS_JEER,      // 嘲讽
		EBIRDSTATUS_HIT,       // 被击中
		EBIRDSTATUS_DEAD,      // 死亡
	}
	
	private CRole m_pRole = null;                           // Bird对象
	private EBIRDSTATUS m_eBirdStauts = EBIRDSTATUS.EBIRDSTATUS_FLYING;         // Bird当前状态
	private int m_iCreateIndex = -1;                        // 产生Bird的索引
	
	public  CMonsterObj(CRole pRole, int iCreateIndex)
	{
		m_pRole = pRole;
		m_iCreateIndex = iCreateIndex;
	}
	
	public int GetCreateIndex()
	{
		return m_iCreateIndex;
	}
	
	public int GetScore()
	{
		return (m_pRole != null ? m_pRole.GetScore() : 0);
	}
	
	public void ChangeStatus(EBIRDSTATUS eStatus, int iAction, int iLoopTime, float fSpeedX, float fSpeedY )
	{
		// The state is recorded even when there is no role, so CheckStatus reflects the last call
		// either way.
		m_eBirdStauts = eStatus;
		if(m_pRole != null)
		{
			m_pRole.PlayeAction(iAction, iLoopTime);
			m_pRole.SetSpeed(fSpeedX, fSpeedY);
		}
	}
	
	public boolean CheckStatus(EBIRDSTATUS eStatus)
	{
		return (eStatus == m_eBirdStauts);
	}
	
	public void Destroy()
	{
		if(m_pRole != null)
			m_pRole.Destroy();
	}

	public boolean CheckOutScreen(float fScreenWidth, float fScreenHeight)
	{
		return (m_pRole.GetCenterPosY() > fScreenHeight || m_pRole.GetCenterPosY() < 0 || m_pRole.GetCenterPosX() > fScreenWidth || m_pRole.GetCenterPosX() < 0);
	}	
	
	public boolean CheckCollides(float fCenterX, float fCenterY, float fRange)
	{
		if(m_pRole == null)
			return false;
		
		// The role is treated as a circle whose radius is half its width. Example: width 40 gives
		// radius 20; with range 10 and centres 30 apart (dx 18, dy 24) the distance is not below
		// 30, so there is no hit, and exact touching counts as a miss.
		float fSelfR = m_pRole.GetWidth() / 2;
		float fSelfCenterX = m_pRole.GetCenterPosX();
		float fSelfCenterY = m_pRole.GetCenterPosY();
		
		double width = Math.abs(fSelfCenterX - fCenterX);  
		double height = Math.abs(fSelfCenterY - fCenterY);  
		
		double dis = Math.sqrt(width*width + height*height); 
		return (dis < (fRange + fSelfR));
	}
}
