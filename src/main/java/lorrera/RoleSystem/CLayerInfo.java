/*
 * Holds one character layer read from configuration: its title, fixed at construction, and a Z
 * index that stays 0 until set.
 */
package lorrera.RoleSystem;

// 角色层信息
public class CLayerInfo {
	private String                m_strTitle = "";							// 角色层标题
	private int                   m_iZIndex = 0;  // Z坐标

	// 构造函数
	public CLayerInfo(String strTitle) {
		m_strTitle = strTitle;
	}

	// 取角色层标题
	public String GetTitle() {
		return m_strTitle;
	}

	// 设Z坐标
	public void SetZIndex(int iZIndex) {
		m_iZIndex = iZIndex;
	}
	// 取Z坐标
	public int GetZIndex() {
		return m_iZIndex;
	}
}
