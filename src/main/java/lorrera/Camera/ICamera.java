/*
 * Declares what the camera system needs from a camera: the AndEngine camera, absolute and relative
 * center moves, and size and center reads.
 */
package lorrera.Camera;

import org.anddev.andengine.engine.camera.Camera;

public interface ICamera
{
	public Camera GetCamera();
	
	
	public boolean SetCameraCenterPos(float fCenterPosX, float fCenterPosY);
	
	public boolean SetCameraCenterOffSet(float fOffSetX, float fOffSetY);
	
	public float GetCameraWidth();
	
	public float GetCameraHeight();
	
	public float GetCameraCenterPosX();
	
	public float GetCameraCenterPosY();
}
