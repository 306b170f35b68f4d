/*
 * Holds one role's configuration as CRoleInfoMgr fills it in: character sprite title, scale,
 * score, speed, layer title and a weighted list of random actions. CRole reads these when it
 * builds its sprite, and on each action end it asks RandActionId for the next action.
 */
package lorrera.RoleSystem;

// 角色信息
public class CRoleInfo {
	private String                m_strTitle = "";							// 角色标题
	private String                m_strCharacter = "";						// 角色精灵
	private float                 m_fZoom = 1.0f;							// 缩放率
	private int                   m_iScore = 0;								// 分数
	/**
	 * Holds whatever SetSpeed stores; CRoleInfoMgr passes values already converted by Def2RealX
	 * and Def2RealY, in units per millisecond.
	 */
	private float                 m_fSpeedX = 0;							// X方向运动速度(每毫秒) DefX
	private float                 m_fSpeedY = 0;							// Y方向运动速度(每毫秒) DefY
	private String                m_strLayer = "";							// 角色层标题
	/**
	 * Created along with the object, so each role info has its own list.
	 */
	private CRandActionInfoList   m_pRandActionInfoList = new CRandActionInfoList();	// 随机脚本
	
	// 构造函数
	public CRoleInfo(String strTitle) {
		m_strTitle = strTitle;
	}

	// 取角色标题
	public String GetTitle() {
		return m_strTitle;
	}

	// 取角色精灵
	public String GetCharacter() {
		return m_strCharacter;
	}
	// 设置精灵
	public void SetCharacter(String strCharacter) {
		m_strCharacter = strCharacter;
	}
	// 取缩放率
	public float GetScale() {
		return m_fZoom;
	}
	// 设置缩放
	public void SetScale(float fZoom) {
		m_fZoom = fZoom;
	}
	// 取分数
	public int GetScore() {
		return m_iScore;
	}
	// 设置分数
	public void SetScore(int iScore) {
		m_iScore = iScore;
	}

	// 取X向速度
	public float GetSpeedX() {
		return m_fSpeedX;
	}
	// 取Y向速度
	public float GetSpeedY() {
		return m_fSpeedY;
	}
	// 设置X,Y向速度
	public void SetSpeed(float fSpeedX, float fSpeedY) {
		m_fSpeedX = fSpeedX;
		m_fSpeedY = fSpeedY;
	}

	// 取角色层标题
	public String GetLayer() {
		return m_strLayer;
	}
	// 设置角色层标题
	public void SetLayer(String strLayer) {
		m_strLayer = strLayer;
	}

	// 增加随机脚本信息
	public boolean AddRandActionInfo(CRandActionInfo pRandActionInfo) {
		if (m_pRandActionInfoList == null) {
			return false;
		}
		
		return m_pRandActionInfoList.AddRandActionInfo(pRandActionInfo);
	}
	
	public int RandActionId() {
		if (m_pRandActionInfoList == null) {
			// 100 is the default action id, the same as in CRandActionInfoList.
			return 100;
		}
		
		return m_pRandActionInfoList.RandActionId();
	}

}
