/*
 * A named parameter that carries either a string or an arbitrary object, used as the item type of
 * the list that status handlers share on exit and enter.
 */
package lorrera.StatusSystem;

public class CParamData
{
	private String m_strName = "";
	private String m_strData = "";
	private Object m_Object = null;
	
	public CParamData(String strName, Object ObjectInput)
	{
		m_strName = strName;
		m_Object = ObjectInput;
	}
	
	public CParamData(String strName, String strData)
	{
		m_strName = strName;
		m_strData = strData;
	}
	
	public void SetName(String strName)
	{
		m_strName = strName;
	}
	
	public void SetData(String strData)
	{
		m_strData = strData;
	}
	
	public void SetObj(Object obj)
	{
		m_Object = obj;
	}
	
	public String GetName()
	{
		return m_strName;
	}
	
	public int GetIntData()
	{
		// Integer.parseInt throws NumberFormatException for empty or non-numeric data, e.g. for an
		// instance built with the object constructor, whose string stays "".
		int iRet = Integer.parseInt(m_strData);
		return iRet;
	}
	
	public String GetStrData()
	{
		return m_strData;
	}
	
	public Object GetObject()
	{
		return m_Object;
	}
}
