/*
 * Holds one digit style: a title, a list of sprite model names where entry i is used for digit i,
 * and begin and end strings.
 */
package lorrera.NumShowSystem;

import java.util.ArrayList;

public class CNumInfo {
	
	private String                   m_strTitle    = "";
	/**
	 * The loader fills this list with exactly ten entries, for digits 0 to 9 in order.
	 */
	private ArrayList<String>        m_ArrayNum    = new ArrayList<String>();
	
	public String GetBegin() {
		return m_strBegin;
	}

	public void SetBegin(String strBegin) {
		this.m_strBegin = strBegin;
	}

	public String Get() {
		return m_strEnd;
	}

	public void SetEnd(String strEnd) {
		this.m_strEnd = strEnd;
	}


	private String 					 m_strBegin    = "";
	private String					 m_strEnd      = "";
	
	public CNumInfo(String strTitle)
	{
		m_strTitle = strTitle;
		m_ArrayNum.clear();
	}
	
	public boolean AddNum(String strNumSprite)
	{
		m_ArrayNum.add(strNumSprite);
		return true;
	}
	
	public String GetNum(int iIndex)
	{
		int iSize = m_ArrayNum.size();
		// An index outside the list returns an empty string instead of throwing.
		if(iIndex<iSize && iIndex>=0)
		{
			return m_ArrayNum.get(iIndex);
		}
		return "";
	}
	
	
	public String GetTitle()
	{
		return m_strTitle;
	}
	


}
