/*
 * Contract for the sprite objects CSpriteSystem manages: it creates them, calls InitSpriteInfo
 * with the map ID and model, updates them each frame and removes them by GetSpriteId.
 * Implementations must also be AndEngine IEntity objects, since CSpriteSystem casts them to attach
 * them to the scene. They expose world and screen positions by corner or center, plus rotation,
 * scale, size, alpha, Z layer and action playback.
 */
package lorrera.SpriteSystem;

public interface ISpriteObject 
{
	//初始化
	public boolean InitSpriteInfo(int iSpriteId, CSpriteModelInfo pSpriteModelInfo);
	
	//获得Sprite的ID号
	public int GetSpriteId();

	//更新SPRITE对象
	public boolean UpDate(long lDelTime);
	
	// 可见
	public void SetVisible(boolean iVisible);
	
	//设置世界坐标
	public void SetWorldPos(float fPosX, float fPosY);
	
	//获得世界坐标
	public float GetWorldPosX();
	
	//世界坐标的Y轴
	public float GetWorldPosY();

	//设置世界中心坐标
	public void SetCenterWorldPos(float fPosX, float fPosY);
	
	//获得世界中心坐标
	public float GetCenterWorldPosX();
	
	//世界中心坐标的Y轴
	public float GetCenterWorldPosY();

	//设置屏幕坐标
	public void SetScreenPos(float fPosX, float fPosY);
	
	//获得屏幕坐标
	public float GetScreenPosX();
	
	//屏幕坐标的Y
	public float GetScreenPosY();

	//设置屏幕中心坐标
	void SetScreenCenterPos(float fPosX, float fPosY);
	
	//获得屏幕中心坐标
	public float GetScreenCenterPosX();
	
	//获得获取屏幕中心坐标Y轴
	public float GetScreenCenterPosY();

	//设置旋转角度
	public void SetRotation(float fRotation);
	
	//获得旋转角度
	public float GetRotation();
	
	//设置缩放系数
	public void SetScale(float fScale);
	
	//获得缩放系数
	public float GetScale();
	
	//获得宽高的数值
	public float GetWidth();
	public float GetHeight();
	//设置透明度
	public void SetAlpha(float fAlpha);
	//得到透明度
	public float GetAlpha();
	
	//Z轴
	public void SetZIndex(int iZIndex);
	/**
	 * CSpriteSystem sets this from the iLayer passed when adding a sprite, then sorts the scene's
	 * children.
	 */
	public int GetZIndex();
	
	//播放动作
	public boolean PlayeAction(int iAction, int iPlayType);
	
	//动作播放完毕的回调函数
	public boolean SetActionEndCallBack(IActionEndCallBack pCallBack);
	
}
