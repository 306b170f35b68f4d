/*
 * Holds one opponent's configured data: name, starting score, level label and number, avatar, and
 * reference play and win counts. The title is fixed at construction; CEnemyInfoMgr fills all other
 * fields through setters. m_iIndex is the number after the type in the title and orders the
 * entries of one type.
 */
package lorrera.EnemySystem;

// 对手的详细信息
public class CEnemyInfo 
{
	private String m_strTitle = "";
	private String m_strEnemyName = "";			// 名字
	private int	m_iInitScore = 0;				// 初始积分
	private String m_strLevType = "";			// 等级描述
	private int	m_iLev = 0;						// 等级编号
	private String m_strHead = "";				// 头像
	private int m_iPlayTime = 0;				// 计算的比赛场数
	private int m_iWinTime = 0;					// 计算的胜场
	
	/**
	 * Used for sorting within a type list and for lookup in GetEnemyInfoByIndex; defaults to 0.
	 */
	private int m_iIndex = 0;			// 在表中位置
	
	public CEnemyInfo(String strTitle)
	{
		m_strTitle = strTitle;
	}

	public String GetEnemyName()
	{
		return m_strEnemyName;
	}
	public void SetEnemyName(String strEnemyName)
	{
		m_strEnemyName = strEnemyName;
	}
	
	public int GetInitScore()
	{
		return m_iInitScore;
	}
	public void SetInitScore(int iInitScore)
	{
		m_iInitScore = iInitScore;
	}

	public String GetLevType()
	{
		return m_strLevType;
	}
	public void SetLevType(String strLevType)
	{
		m_strLevType = strLevType;
	}
	
	public int GetLev()
	{
		return m_iLev;
	}
	public void SetLev(int iLev)
	{
		m_iLev = iLev;
	}
	
	public String GetHead()
	{
		return m_strHead;
	}
	public void SetHead(String strHead)
	{
		m_strHead = strHead;
	}
	
	public int GetPlayTime()
	{
		return m_iPlayTime;
	}
	public void SetPlayTime(int iPlayTime)
	{
		m_iPlayTime = iPlayTime;
	}
	
	public int GetWinTime()
	{
		return m_iWinTime;
	}
	public void SetWinTime(int iWinTime)
	{
		m_iWinTime = iWinTime;
	}
	
	public String GetTitle()
	{
		return m_strTitle;
	}

	public void SetIndex(int iIndex)
	{
		m_iIndex = iIndex;
	}
	
	public int GetIndex()
	{
		return m_iIndex;
	}

}
