package lorrera.Config;

public class CConfigInfo {
	/*
	 * 1：sound on  0：sound off
	 */
	private int m_iSoundStatus = 1;		
	/*
	 * the end time of multi gold start
	 */
	private String m_strMultiGoldEndTime = "";
	/*
	 * the title of this section
	 */
	private String m_strTitle = "";
	/*
	 * whether the hint message is shown
	 */
	private int m_iHintStatus = 1;
	
	/**
	 * The title is the ini section name that WriteConfigInfo writes under.
	 */
	public CConfigInfo(String strTitle)
	{
		m_strTitle = strTitle;
	}
	
	public void SetSoundStatus(int iSoundStatus)
	{
		m_iSoundStatus = iSoundStatus;
	}
	
	public int GetSoundStatus()
	{
		return m_iSoundStatus;
	}
	
	public String GetTitle()
	{
		return m_strTitle;
	}
	
	public void SetMultiGoldEndTime(String strDateTime)
	{
		m_strMultiGoldEndTime = strDateTime;
	}
	
	public String GetMultiGoldEndTime()
	{
		return m_strMultiGoldEndTime;
	}
	
	/**
	 * Stored as 1 or 0 to match the digits kept in the ini file. GetHintState treats any value
	 * other than 1 as off.
	 */
	public void SetHintStatus(boolean bHintStatus)
	{
		if(bHintStatus)
		{
			m_iHintStatus = 1;
		}
		else
		{
			m_iHintStatus = 0;
		}
	}
	
	public boolean GetHintState()
	{
		return m_iHintStatus == 1 ? true : false;
	}
}
