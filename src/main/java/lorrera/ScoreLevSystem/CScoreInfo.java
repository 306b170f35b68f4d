/*
 * Holds the best recorded score for one title.
 */
package lorrera.ScoreLevSystem;

public class CScoreInfo 
{
	private String m_strTitle = "";
	private int m_iScoreHighest = 0;

	public CScoreInfo(String strTitle)
	{
		m_strTitle = strTitle;
	}

	public void SetScoreHighest(int iScoreHighest)
	{
		m_iScoreHighest = iScoreHighest;
	}

	public String GetTitle()
	{
		return m_strTitle;
	}
	
	public int GetScoreHighest()
	{
		return m_iScoreHighest;
	}
}
