/*
 * One animation step: a speed per millisecond on each axis, a target scale, a duration in
 * milliseconds, and the step's position in its list. The speed accessors read and write the fields
 * m_fPosX and m_fPosY.
 */
package lorrera.NumShowSystem;

public class CNumShowInfo {
	
	/**
	 * CNumEffectObj fetches index + 1 from the list to find the step after this one.
	 */
	private int   m_iIndex = 0;
	
	private float m_fPosX = 0;
	private float m_fPosY = 0;
	private float m_fScale = 1;
	private int   m_iTime  = 0;
	

	public float GetSpeedX() {
		return this.m_fPosX;
	}

	public void SetSpeedX(float fSpeedX) {
		this.m_fPosX = fSpeedX;
	}

	public float GetSpeedY() {
		return this.m_fPosY;
	}

	public void SetSpeedY(float fSpeedY) {
		this.m_fPosY = fSpeedY;
	}
	
	public void SetTime(int iTime)
	{
		m_iTime = iTime;
	}
	
	public int GetTime()
	{
		return m_iTime;
	}

	public CNumShowInfo(int iIndex)
	{
		m_iIndex = iIndex;
	}

	public float GetScale() {
		return m_fScale;
	}

	public void SetScale(float fScale) {
		this.m_fScale = fScale;
	}
	
	public int GetIndex()
	{
		return m_iIndex;
	}
	
	
	
}
