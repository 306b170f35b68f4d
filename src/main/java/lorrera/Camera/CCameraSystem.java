/*
 * Keeps one shared camera and limits where its center may go so the view stays inside the scene.
 * Init must run first to create the CCamera, since GetCamera and InitScene use it without a null
 * check; InitScene then derives the center bounds from the camera and scene sizes. Absolute and
 * relative moves both pass through CheckPos before reaching the camera.
 */
package lorrera.Camera;

import org.anddev.andengine.engine.camera.Camera;

public class CCameraSystem
{
	static public CCameraSystem 	s_objCameraSystem = new CCameraSystem();
	
	public ICamera 					m_pCamera = null;
	private float 					m_iSceneWidth = 800f;
	private float 					m_iSceneHeight = 480f;
	/**
	 * Until InitScene runs, min and max are equal, so every requested center is pinned to (400,
	 * 240).
	 */
	private float 					m_fCameraMinCenterX = 400f;
	private float 					m_fCameraMinCenterY = 240f;
	private float 					m_fCameraMaxCenterX = 400f;
	private float 					m_fCameraMaxCenterY = 240f;
	
	public CCameraSystem()
	{
		
	}
	
	public static CCameraSystem GetInstance()
	{
		return s_objCameraSystem;
	}
	
	public Camera GetCamera()
	{
		return m_pCamera.GetCamera();
	}
	
	public boolean Init(float fWidth, float fHeight)
	{
		m_pCamera = new CCamera(fWidth, fHeight);
		
		return true;
	}
	
	public void InitScene(float fSceneWidth, float fSceneHeight)
	{
		m_iSceneWidth = fSceneWidth;
		m_iSceneHeight = fSceneHeight;
		
		m_fCameraMinCenterX = m_pCamera.GetCameraWidth() / 2;
		m_fCameraMinCenterY = m_pCamera.GetCameraHeight() / 2;
		// Example: an 800x480 camera in a 1600x480 scene gives X from 400 to 1200 and Y fixed at
		// 240, so only horizontal scrolling is possible.
		m_fCameraMaxCenterX = m_iSceneWidth - m_pCamera.GetCameraWidth() / 2;
		m_fCameraMaxCenterY = m_iSceneHeight - m_pCamera.GetCameraHeight() / 2;
	}
	
	public void ReSetCamera()
	{
		// Puts the view's top-left corner at the scene origin, going through the same clamping as
		// any other move.
		if(null != m_pCamera)
			SetCameraCenterPos(m_pCamera.GetCameraWidth() / 2f, m_pCamera.GetCameraHeight() / 2f);
	}
	
	public boolean Process(long lDelayTime)
	{
		if(m_pCamera == null)
			return false;
		
		return true;
	}

	public boolean SetCameraCenterPos(float fCenterPosX, float fCenterPosY)
	{
		float fRealPosX,fRealPosY;
		boolean bRet = false;
		
		if(null == m_pCamera)
		{
			bRet = false;
		} else
		{
			fRealPosX = CheckPos(fCenterPosX, m_fCameraMinCenterX, m_fCameraMaxCenterX);
			fRealPosY = CheckPos(fCenterPosY, m_fCameraMinCenterY, m_fCameraMaxCenterY);
			
			bRet = m_pCamera.SetCameraCenterPos(fRealPosX, fRealPosY);
		}
		
		return bRet;
	}
	
	public boolean SetCameraCenterOffSet(float fOffSetX, float fOffSetY)
	{
		float fRealPosX,fRealPosY;
		float fCurCameraX,fCurCameraY;
		float fNextPosX,fNextPosY;
		float fRealOffSetX,fRealOffSetY;
		boolean bRet = false;
		
		if(null == m_pCamera)
		{
			bRet = false;
		} else
		{
			fCurCameraX = m_pCamera.GetCameraCenterPosX();
			fCurCameraY = m_pCamera.GetCameraCenterPosY();
			
			fNextPosX = fCurCameraX + fOffSetX;
			fNextPosY = fCurCameraY + fOffSetY;
			
			fRealPosX = CheckPos(fNextPosX, m_fCameraMinCenterX, m_fCameraMaxCenterX);
			fRealPosY = CheckPos(fNextPosY, m_fCameraMinCenterY, m_fCameraMaxCenterY);
			
			fRealOffSetX = fOffSetX;
			fRealOffSetY = fOffSetY;
			
			// When clamping changed the target, the offset is recomputed from the current center:
			// at X 1150 with max 1200, an offset of 100 becomes 50.
			if(fRealPosX != fNextPosX)
			{
				fRealOffSetX = fRealPosX - fCurCameraX;
			}
			
			if(fRealPosY != fNextPosY)
			{
				fRealOffSetY = fRealPosY - fCurCameraY;
			}
			
			bRet = m_pCamera.SetCameraCenterOffSet(fRealOffSetX, fRealOffSetY);
		}
		
		return bRet;
	}
	
	/**
	 * Clamps to [fMinPos, fMaxPos] when fMinPos <= fMaxPos; a value equal to a bound returns that
	 * bound.
	 */
	private float CheckPos(float fCurPos, float fMinPos, float fMaxPos)
	{
		float fRet = fCurPos;
		
		if(fCurPos <= fMinPos)
		{
			fRet = fMinPos;
		}
		
		if(fCurPos >= fMaxPos)
		{
			fRet = fMaxPos;
		}
		
		return fRet;
	}
}
