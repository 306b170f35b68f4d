/*
 * Wraps a sprite created from a CRoleInfo, moving it each update by its per-millisecond speed and
 * keeping it busy with randomly chosen actions. The constructor asks CSpriteSystem for a sprite of
 * the role's character at the given position, scale and Z index. It then starts action 100 once
 * and registers itself as the sprite's action-end callback. From then on each OnActionEnd draws
 * the next action from the role info's weighted list, while CRoleSystem drives UpDate with elapsed
 * milliseconds. Destroy removes the sprite from the sprite system.
 */
package lorrera.RoleSystem;

import lorrera.SpriteSystem.CSpriteSystem;
import lorrera.SpriteSystem.IActionEndCallBack;
import lorrera.SpriteSystem.ISpriteObject;

// 角色类
public class CRole implements IActionEndCallBack {
	protected ISpriteObject         m_pSpriteObject = null;		// 精灵
	protected CRoleInfo             m_pRoleInfo = null;			// 角色信息
	private int                     m_iRoleId = 0;				// 角色Id
	private float                   m_fSpeedX = 0;				// X方向运动速度(每毫秒)
	private float                   m_fSpeedY = 0;				// Y方向运动速度(每毫秒)
	private float                   m_fWidth = 1.0f;			// 宽度
	private float                   m_fHeight = 1.0f;			// 高度

	// 构造函数
	public CRole(CRoleInfo pRoleInfo, int iRoleId, float fPosX, float fPosY, int iZIndex) {
		// The id is kept even when the role info is null; in that case no sprite is made, and the
		// sprite getters return 0.
		m_iRoleId = iRoleId;
		
		if (pRoleInfo == null) {
			return;
		}
		m_pRoleInfo = pRoleInfo;

		// 缩放比
		float fScale = pRoleInfo.GetScale();

		// 增加精灵
		m_pSpriteObject = CSpriteSystem.GetInstance().AddSpriteByTitle(m_pRoleInfo.GetCharacter(), fPosX, fPosY, fScale, iZIndex);

		// 速度
		m_fSpeedX = m_pRoleInfo.GetSpeedX();
		m_fSpeedY = m_pRoleInfo.GetSpeedY();

		// Without a sprite, width and height stay 1.0 and no callback is registered.
		if (m_pSpriteObject == null) {
			return;
		}

		m_fWidth = m_pSpriteObject.GetWidth();
		m_fHeight = m_pSpriteObject.GetHeight();
		SetCenterPos(fPosX, fPosY);
		// Plays action 100 once; when it ends, OnActionEnd is called.
		m_pSpriteObject.PlayeAction(100, 1);
		
		// 回调
		m_pSpriteObject.SetActionEndCallBack(this);
	}

	// 取角色中的精灵
	public ISpriteObject GetSprite() {
		return m_pSpriteObject;
	}

	// 取角色Id(流水Id)
	public int GetRoleId() {
		return m_iRoleId;
	}
	
	// 取角色的分数
	public int GetScore() {
		if (m_pRoleInfo == null) {
			return 0;
		}
		
		return m_pRoleInfo.GetScore();
	}

	public boolean PlayeAction(int iActionId, int iLoopTime) {
		if (m_pSpriteObject == null) {
			return false;
		}
		
		return m_pSpriteObject.PlayeAction(iActionId, iLoopTime);
	}
	
	// 注销
	public boolean Destroy() {
		// 删除精灵
		if (m_pSpriteObject == null) {
			return false;
		}
		
		// The sprite is deleted by its id; the role's own fields are left as they are.
		return CSpriteSystem.GetInstance().DelSpriteById(m_pSpriteObject.GetSpriteId());
	}

	// 更新
	protected boolean UpDate(long lTimedelay) {
		if (m_pSpriteObject == null || m_pRoleInfo == null ) {
			return false;
		}
		
		// 计算
		// 速度
		float fMoveSpeedX = m_fSpeedX;
		float fMoveSpeedY = m_fSpeedY;
		
		// 位置计算
		float fPosX = GetCenterPosX();
		float fPosY = GetCenterPosY();
		// Speeds are per millisecond: a speed of 0.1 over 16 ms moves the center by 1.6.
		fPosX = fPosX + lTimedelay * fMoveSpeedX;
		fPosY = fPosY + lTimedelay * fMoveSpeedY;
		
		// 设置精灵的位置
		SetCenterPos(fPosX, fPosY);
		
		return true;
	}
	
	// 取中点X
	public float GetCenterPosX() {
		if (m_pSpriteObject == null) {
			return 0.0f;
		}
		
		return m_pSpriteObject.GetCenterWorldPosX();
	}
	// 取中点Y
	public float GetCenterPosY() {
		if (m_pSpriteObject == null) {
			return 0.0f;
		}
		
		return m_pSpriteObject.GetCenterWorldPosY();
	}
	
	// 得到宽度
	public float GetWidth() {
		if (m_pSpriteObject == null) {
			return 0.0f;
		}
		return m_pSpriteObject.GetWidth();
	}
	
	// 得到高
	public float GetHeight() {
		if (m_pSpriteObject == null) {
			return 0.0f;
		}
		return m_pSpriteObject.GetHeight();
	}
	
	// 设置中心点位置
	public void SetCenterPos(float fPosX, float fPosY) {
		if (m_pSpriteObject == null) {
			return;
		}
		
		m_pSpriteObject.SetCenterWorldPos(fPosX, fPosY);
	}
	
	// 取缩放率
	public float GetScale() {
		if (m_pSpriteObject == null) {
			return 0.0f;
		}
		
		return m_pSpriteObject.GetScale();
	}
	
	// 动作结束
	@Override
	public boolean OnActionEnd() {
		if (m_pSpriteObject == null) {
			return false;
		}

		// 再随机一个脚本编号
		int iRandAction = 100;
		// Action 100 is used when there is no role info; otherwise the weighted list chooses, and
		// it also gives 100 when empty.
		if (m_pRoleInfo != null) {
			iRandAction = m_pRoleInfo.RandActionId();
		}
		
		// 播放随机出的脚本
		m_pSpriteObject.PlayeAction(iRandAction, 1);

		return true;
	}
	
	// 设置速度
	public void SetSpeed(float fSpeedX, float fSpeedY) {
		m_fSpeedX = fSpeedX;
		m_fSpeedY = fSpeedY;
	}
}
