/*
 * The ordered steps of one named animation, together with the title of the digit style it uses.
 */
package lorrera.NumShowSystem;

import java.util.ArrayList;

public class CNumShowInfoList {
	
	
	private String                        m_strNumShowTitle    = "";
	/**
	 * Title that CNumEffectObj looks up in CNumInfoMgr to get the digit sprites.
	 */
	private String                        m_strNumIni = "";
	private ArrayList<CNumShowInfo>       m_ArrayNumShow = new ArrayList<CNumShowInfo>();
	
	public CNumShowInfoList(String strNumShowTitle)
	{
		m_strNumShowTitle = strNumShowTitle;
		m_ArrayNumShow.clear();
	}
	
	public boolean Destroy()
	{
		m_ArrayNumShow.clear();
		return true;
	}

	public boolean AddNumShowList(CNumShowInfo pNumShowInfo)
	{
		if(pNumShowInfo==null)
		{
			return false;
		}

		m_ArrayNumShow.add(pNumShowInfo);
		return true;
	}
	
	
	/**
	 * Returns null at or past the end; CNumEffectObj treats this as the end of the animation. Only
	 * the upper bound is checked here.
	 */
	public CNumShowInfo GetNumShowListByIndex(int iIndex)
	{
		int iAmount= m_ArrayNumShow.size();
		if(iAmount<=iIndex)
		{
			return null;
		}
		
		return m_ArrayNumShow.get(iIndex);
	}
	
	public int GetNumShowInfoListAmount()
	{
		return m_ArrayNumShow.size();
	}
	
	public String GetNumIni()
	{
		return m_strNumIni;
	}
	
	public void SetNumIni(String strNumIni)
	{
		m_strNumIni = strNumIni;
	}
	
	
	public String GetNumShowTitle()
	{
		return m_strNumShowTitle;
	}
	
	
}
