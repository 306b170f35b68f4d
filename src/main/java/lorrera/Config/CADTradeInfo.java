/*
 * Holds the advertising settings that CSysConfigMgr reads from the ADTrade section of the system
 * config: four integer ad settings, a screen setting and a version name, each behind a plain
 * getter and setter.
 */
package lorrera.Config;

public class CADTradeInfo {
	/**
	 * Fields keep these defaults until set, and setters store any value unchecked.
	 */
	private int m_iStrip = 0;
	private int m_iScoreWall = 0;
	private int m_iPushAd = 0;
	private int m_iOtherAd = 0;
	private int m_iScreen = 0;
	private String m_strVersionName = "";
	
	public int GetStrip()
	{
		return m_iStrip;
	}
	
	public void SetStrip(int strip)
	{
		m_iStrip = strip;
	}
	
	public int GetScoreWall()
	{
		return m_iScoreWall;
	}
	
	public void SetScoreWall(int iScoreWall)
	{
		m_iScoreWall = iScoreWall;
	}
	
	public void SetScreen(int iScreen)
	{
		m_iScreen = iScreen;
	}
	
	public int GetScreen()
	{
		return m_iScreen;
	}
	
	public void SetVersionName(String strVersionName)
	{
		m_strVersionName = strVersionName;
	}
	
	public String GetVersionName()
	{
		return m_strVersionName;
	}
	
	public int GetPushAd()
	{
		return m_iPushAd;
	}
	
	public void SetPushAd(int iPushAd)
	{
		m_iPushAd = iPushAd;
	}
	
	public void SetOtherAd(int iOtherAD)
	{
		m_iOtherAd = iOtherAD;
	}
	
	public int GetOtherAd()
	{
		return m_iOtherAd;
	}
}
