/*
 * Holds one spawn entry read from the map file: its title, a type, a spawn interval, a cap on live
 * objects, a base position with a random spread, and the role titles from which one is picked per
 * spawn. CMapMonsterInfoMgr fills it through the setters, and CMonsterSystem reads it each frame
 * to decide when and where to spawn.
 */
package lorrera.MonsterSystem;

import java.util.ArrayList;

/**
 * CMapMonsterInfo 地图鸟状态管理
 */
public class CMapMonsterInfo
{
	private String m_strTitle = "";     			  // Bird的标识
	private int    m_iType = 0;                       // Bird的类型
	private int    m_iCreateTime = 0;                 // 创建时间间隔
	private int    m_iMaxAmount = 0;                  // 当前类型鸟的数量上限
	private int    m_iPosX = 0;                       // X轴基点
	private int    m_iPosY = 0;                       // Y轴基点
	private int    m_iRandX = 0;                      // X轴随机值
	private int    m_iRandY = 0;	                  // Y轴随机值
	
	/**
	 * GetRoleTitleByIndex bounds indices by this count, so it is set from the same value that
	 * sized the list passed to SetRoleList.
	 */
	private int    m_iRoleAmount = 0;			      // 产生一只的Bird的数量
	private ArrayList<String> RoleList = new ArrayList<String>();   // 产生的Bird的标识
	
	public CMapMonsterInfo(String strTitle) 
	{
		m_strTitle = strTitle;
	}
	
	public int GetType()
	{
		return m_iType;
	}
	
	public void SetType(int iType)
	{
		m_iType = iType;
	}
	
	public int GetCreateTime()
	{
		return m_iCreateTime;
	}
	
	public void SetCreateTime(int iCreateTime)
	{
		m_iCreateTime = iCreateTime;
	}
	
	public int GetMaxAmount()
	{
		return m_iMaxAmount;
	}
	
	public void SetMaxAmount(int iMaxAmount)
	{
		m_iMaxAmount = iMaxAmount;
	}
	
	public int GetPosX()
	{
		return m_iPosX;
	}
	
	public void SetPosX(int iPosX)
	{
		m_iPosX = iPosX;
	}
	
	public int GetPosY()
	{
		return m_iPosY;
	}
	
	public void SetPosY(int iPosY)
	{
		m_iPosY = iPosY;
	}
	
	public int GetRandX()
	{
		return m_iRandX;
	}
	
	public void SetRandX(int iRandX)
	{
		m_iRandX = iRandX;
	}
	
	public int GetRandY()
	{
		return m_iRandY;
	}
	
	public void SetRandY(int iRandY)
	{
		m_iRandY = iRandY;
	}
	
	public int GetRoleAmount()
	{
		return m_iRoleAmount;
	}
	
	public void SetRoleAmount(int iRoleAmount)
	{
		m_iRoleAmount = iRoleAmount;
	}
	
	public String GetRoleTitleByIndex(int iIndex)
	{
		// Any index at or past the role count yields an empty string instead of reading the list.
		return (m_iRoleAmount > iIndex ?  RoleList.get(iIndex) : "");
	}
	
	public void SetRoleList(ArrayList<String> roleList)
	{
		RoleList = roleList;
	}
	
	public String GetTitle()
	{
		return m_strTitle;
	}
}
