/*
 * Data record for one light effect type: its title, the sprite model it shows, and its show time,
 * which CLightEffectSystem passes to each effect as its lifetime in milliseconds.
 */
package lorrera.LightSystem;

public class CLightEffectData {
	// 名称
	private String m_strTitle="";
	
	// 贴图
	private String m_strSpriteModel="";
	// 持续时间
	private int m_iShowTime=0;
	
	
	
	public CLightEffectData(String strTitle)
	{
		m_strTitle = strTitle;
	}
	
	public String GetSpriteModel()
	{
		return m_strSpriteModel;
	}
	
	public void SetSpriteModel(String strModel)
	{
		m_strSpriteModel=strModel;
	}
	
	public int GetShowTime()
	{
		return m_iShowTime;
	}
	
	public void SetShowTime(int iShowTime)
	{
		m_iShowTime = iShowTime;
	}
	
	public String GetTitle()
	{
		return m_strTitle; 
	}

}
