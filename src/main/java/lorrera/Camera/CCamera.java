/*
 * Wraps a single AndEngine Camera whose view starts at the origin with the given width and height,
 * and forwards center moves and size and center reads to it for CCameraSystem. Setters report
 * false and getters return 0 when the wrapped camera is null.
 */
package lorrera.Camera;

import org.anddev.andengine.engine.camera.Camera;

public class CCamera implements ICamera
{
	private Camera m_pCamera = null;
	
	public CCamera(float fWidth, float fHeight)
	{
		m_pCamera = new Camera(0f, 0f, fWidth, fHeight);
	}
	
	@Override
	public Camera GetCamera()
	{
		return m_pCamera;
	}
	
	public boolean SetCameraCenterPos(float fCenterPosX, float fCenterPosY)
	{
		boolean bRet = false;
		
		if(null == m_pCamera)
		{
			bRet = false;
		} else
		{
			m_pCamera.setCenter(fCenterPosX, fCenterPosY);
			bRet = true;
		}
		
		return bRet;
	}
	
	public boolean SetCameraCenterOffSet(float fOffSetX, float fOffSetY)
	{
		boolean bRet = false;
		
		if(null == m_pCamera)
		{
			bRet = false;
		} else
		{
			// offsetCenter moves the center relative to where it is now, so CCameraSystem passes
			// an already clamped delta here.
			m_pCamera.offsetCenter(fOffSetX, fOffSetY);
			bRet = true;
		}
		
		return bRet;
	}
	
	public float GetCameraWidth()
	{
		if(m_pCamera == null)
			return 0f;
		
		return m_pCamera.getWidth();
	}
	
	public float GetCameraHeight()
	{
		if(m_pCamera == null)
			return 0f;
		
		return m_pCamera.getHeight();
	}
	
	public float GetCameraCenterPosX()
	{
		if(m_pCamera == null)
			return 0f;
		
		return m_pCamera.getCenterX();
	}
	
	public float GetCameraCenterPosY()
	{
		if(m_pCamera == null)
			return 0f;
		
		return m_pCamera.getCenterY();
	}
}
