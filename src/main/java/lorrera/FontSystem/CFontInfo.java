/*
 * Plain holder for a font's title, size and path; the title is fixed at construction, while size
 * (default 10) and path (default empty) can be changed later.
 */
package lorrera.FontSystem;

// 字体信息
public class CFontInfo {
	// 字体标题,用来向外索引用的
	private String m_strTitle="";
	// 字体大小
	private int m_iSize=10;
	// 字体路径,如果为""就用默认的字体
	private String m_strPath="";
	

	public CFontInfo(String strTitle)
	{
		m_strTitle = strTitle;
	}

	// 获取字体大小
	public int GetSize()
	{
		return m_iSize;
	}
	// 设置字体大小
	public void SetSize(int iSize)
	{
		m_iSize = iSize;
	}
	// 获取字体路径
	public String GetPath()
	{
		return m_strPath;
	}
	// 设置字体路径
	public void SetPath(String strPath)
	{
		m_strPath = strPath;
	}
	
	//  获取字体标题
	public String GetTitle()
	{
		return m_strTitle;
	}
}
