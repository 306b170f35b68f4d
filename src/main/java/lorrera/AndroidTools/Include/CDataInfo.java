/*
 * Holds one name and value pair as plain strings with getters and setters; the parser makes one
 * for each key=value line, and CDataInfoMgr keeps them in a list.
 */
package lorrera.AndroidTools.Include;

public class CDataInfo {
	private String m_strSectionName;
	private String m_strSectionData;
	
	public CDataInfo(String strSectionName, String strSectionData)
	{
		m_strSectionName = strSectionName;
		m_strSectionData = strSectionData;
	}
	
	public String GetName()
	{
		return m_strSectionName;
	}
	
	public String GetData()
	{
		return m_strSectionData;
	}
	
	public void SetName(String strSectionName)
	{
		m_strSectionName = strSectionName;
	}
	
	public void SetData(String strSectionData)
	{
		m_strSectionData = strSectionData;
	}
}
