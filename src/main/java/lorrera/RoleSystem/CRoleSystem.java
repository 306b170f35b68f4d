/*
 * Creates, tracks, moves and removes roles. InitRoleSystem loads the role and layer configuration.
 * AddRole builds a CRole from a role title, gives it the Z index of its layer and stores it under
 * a new id. UpDate moves every stored role by the wall-clock milliseconds since the previous call
 * while play is on.
 */
package lorrera.RoleSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CRoleSystem {
	private static CRoleSystem     g_sRroleMgr = new CRoleSystem();
	private Map<Integer, CRole>    m_RoleMap = new HashMap<Integer, CRole>();
	private long                   m_lPerTime = 0;
	/**
	 * Incremented before each use, so the first role gets id 10001.
	 */
	private int                    m_iRoleId = 10000;
	private boolean                m_bPlay = true;

	// 取角色管理器的实例
	public static CRoleSystem GetInstance() {
		return g_sRroleMgr;
	}

	// 角色系统初始化
	public boolean InitRoleSystem(Context context) {
		// 加载角色配置信息
		boolean bRet = CRoleInfoMgr.GetInstance().LoadRoleInfo(context);

		// 加载角色层配置信息
		return bRet & CLayerInfoMgr.GetInstance().LoadLayerInfo(context);
	}

	// 增加角色
	public CRole AddRole(String strRoleTitle, float fPosX, float fPosY) {
		if (strRoleTitle.length() <= 0) {
			return null;
		}

		// 通过角色标题得到角色信息
		CRoleInfo pRoleInfo = CRoleInfoMgr.GetInstance().GetRoleByTitle(strRoleTitle);
		if (pRoleInfo == null) {
			return null;
		}
		
		m_iRoleId++;
		// Z坐标
		int iZIndex = CLayerInfoMgr.GetInstance().GetLayerByTitle(pRoleInfo.GetLayer());
		// 建立角色并放入容器
		CRole pRole = new CRole(pRoleInfo, m_iRoleId, fPosX, fPosY, iZIndex);
		m_RoleMap.put(m_iRoleId, pRole);
		
		return pRole;
	}

	// 通过角色Id删除角色
	public boolean DelRoleById(int iDelId) {
		CRole pDelRole = m_RoleMap.get(iDelId);
		if (pDelRole == null) {
			return false;
		}
		
		// Destroy removes the sprite before the role leaves the map.
		pDelRole.Destroy();
		m_RoleMap.remove(iDelId);
		
		return true;
	}
	
	// 更新
	public boolean UpDate(long lTimeDelay) {
		// 这次更新的时间
		long lcurrentTime = 0;
		
		// The first call sets the previous time to now, so its elapsed time is 0.
		if (m_lPerTime == 0) {
			m_lPerTime = System.currentTimeMillis();
		}
		
		lcurrentTime = System.currentTimeMillis();
		// 计算两次更新的时间间隔
		long lElapsed = lcurrentTime - m_lPerTime;
		// Time advances even while paused, so resuming does not move roles by the whole paused
		// span.
		m_lPerTime = lcurrentTime;

		if (m_bPlay == true) {
			Iterator<Map.Entry<Integer, CRole>> it = m_RoleMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<Integer, CRole> entry = it.next();
				CRole pRole = entry.getValue();
				if (pRole != null) {
					pRole.UpDate(lElapsed);
				}
			}
		}

		return true;
	}
	
	public void SetPlay(boolean bPlay) {
		m_bPlay = bPlay;
	}

	public boolean GetPlay() {
		return m_bPlay;
	}
	

}
