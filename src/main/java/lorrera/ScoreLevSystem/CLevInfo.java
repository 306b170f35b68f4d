/*
 * Holds one level entry with its display name, its level number and the highest score that still
 * counts for that level.
 */
package lorrera.ScoreLevSystem;

//hero的lev映射
public class CLevInfo 
{
	//等级
	private int m_iLev = 0;
	/**
	 * Holds the literal text "null" until the constructor sets the name.
	 */
	private String m_strLevName = "null";
	private int m_iMaxScore = 0;
	
	public CLevInfo(String strLevName, int iMaxScore, int iLev)
	{
		m_strLevName = strLevName;
		m_iMaxScore = iMaxScore;
		m_iLev = iLev;
	}

	public void SetLev(int iLev)
	{
		m_iLev = iLev;
	}
	
	public int GetLev()
	{
		return m_iLev;
	}
	
	public String GetLevName()
	{
		return m_strLevName;
	}
	
	public void SetLevName(String strLevName)
	{
		m_strLevName = strLevName;
	}

	public int GetMaxScore() {
		return m_iMaxScore;
	}

	public void SetMaxScore(int iMaxScore) {
		this.m_iMaxScore = iMaxScore;
	}
	
}
