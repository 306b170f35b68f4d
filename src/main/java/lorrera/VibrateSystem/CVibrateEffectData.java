/*
 * Holds one vibration effect: a title fixed at construction and a settable show time, which is
 * zero until set.
 */
package lorrera.VibrateSystem;

public class CVibrateEffectData {
	private String m_strTitle = "";
	private int    m_iShowTime = 0;
	public CVibrateEffectData(String strTitle) {
		m_strTitle = strTitle;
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
