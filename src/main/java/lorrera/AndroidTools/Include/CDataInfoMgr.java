/*
 * Keeps the key/value pairs of one section, under that section's title, in the order they were
 * added. Pairs are appended without checking for duplicates. Every lookup scans from the start and
 * uses the first pair whose name matches exactly, so an earlier duplicate hides later ones. A miss
 * gives an empty string, null or zero, depending on the method.
 */
package lorrera.AndroidTools.Include;

import java.util.ArrayList;

public class CDataInfoMgr {
	private ArrayList<CDataInfo> m_DataInfoList = new ArrayList<CDataInfo>();
	private String m_strTitleName = "";
	
	public CDataInfoMgr(String strTitleName) {
		m_DataInfoList.clear();
		m_strTitleName = strTitleName;
	}
	
	/**
	 * Returns false in every case, even though the pair is always appended, including when its
	 * name is already present.
	 */
	public boolean AddDataInfo(String strSection, String strValue)
	{
		CDataInfo objData = new CDataInfo(strSection, strValue);
		m_DataInfoList.add(objData);
		
		return false;
	}
	
	public String GetTitleName()
	{
		return m_strTitleName;
	}
	/**
	 * Returns the first match's value, or an empty string when no name matches, so a missing key
	 * and an empty value look the same to the caller.
	 */
	public String GetDataInfo(String strSection)
	{
		String strValue = "";
		for (int i = 0; i < m_DataInfoList.size(); ++i)
		{
			CDataInfo objData = m_DataInfoList.get(i);
			if (objData.GetName().compareTo(strSection) == 0)
			{
				strValue = objData.GetData();
				return strValue;
			}
		}
		return strValue;
	}

	public int GetDataAmount() {
		return m_DataInfoList.size();
	}
	
	/**
	 * Walks the list until the counter equals iIndex; a negative index, or one at or past
	 * GetDataAmount(), gives null rather than an exception.
	 */
	public CDataInfo GetDataInfoByIndex(int iIndex) {
		for (int i = 0; i < m_DataInfoList.size(); ++i)
		{
			if (iIndex == i)
			{
				CDataInfo objData = m_DataInfoList.get(i);
				return objData;
			}
		}
		return null;
	};
	
	public CDataInfo GetDataInfoByScetion(String strSection) {
		for (int i = 0; i < m_DataInfoList.size(); ++i)
		{
			CDataInfo objData = m_DataInfoList.get(i);
			if (objData.GetName().compareTo(strSection) == 0)
			{
				return objData;
			}
		}
		return null;
	};
	
	/**
	 * Returns 0 when the key is missing or its value is empty; otherwise Integer.parseInt runs, so
	 * "12" gives 12 and "1.5" throws NumberFormatException.
	 */
	public int GetDataInt(String strSection)
	{
		int iValue = 0;
		for (int i = 0; i < m_DataInfoList.size(); ++i)
		{
			CDataInfo objData = m_DataInfoList.get(i);
			if (objData.GetName().compareTo(strSection) == 0)
			{
				String strData = objData.GetData();
				if (strData.length() > 0)
				{
					iValue = Integer.parseInt(strData);	
				}
				break;
			}
		}
		return iValue;
	}
	
	/**
	 * Same rules as GetDataInt but with Float.parseFloat, so "1.5" gives 1.5f and a missing key
	 * gives 0.
	 */
	public float GetDataFloat(String strSection)
	{
		float fValue = 0;
		for (int i = 0; i < m_DataInfoList.size(); ++i)
		{
			CDataInfo objData = m_DataInfoList.get(i);
			if (objData.GetName().compareTo(strSection) == 0)
			{
				String strData = objData.GetData();
				if (strData.length() > 0)
				{
					fValue = Float.parseFloat(strData);	
				}
				break;
			}
		}
		return fValue;
	}
}
