/*
 * A still sprite that implements the same ISpriteObject interface as the animated one, so its
 * action methods just report failure. InitSpriteInfo stores the id and model and reads two fade
 * times from the model. A positive fade-out time makes the sprite start fully transparent, and
 * each UpDate call then raises alpha in proportion to the elapsed time until it reaches 1. The
 * position, center and screen helpers work as in the animated sprite, offsetting by the camera's
 * minimum corner for screen coordinates.
 */
package lorrera.SpriteSystem;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

import lorrera.BaseCode.MyBaseFunction;

public class CNormalSpriteObject extends Sprite implements ISpriteObject 
{
	private int					m_iSpriteId = 0 ;
	private CSpriteModelInfo	m_pSpriteModel = null;			//具体模型数据 
	/**
	 * Length of the 0-to-1 alpha ramp in UpDate; lDelayTime passed to UpDate must use the same
	 * unit.
	 */
	private int					m_iFadeOutTime = 0;					//单位MS,目前处理为ALPHA渐变 
	private int					m_iFadeInTime = 0;						
	private boolean				m_bFadeOut = false;			
	private boolean				m_bFadeIn = false;			
	
	private Camera				m_pCamera = null;
	
	public CNormalSpriteObject(float pX, float pY, float pWidth, float pHeight,TextureRegion pTextureRegion) 
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		m_pCamera = MyBaseFunction.GetEngine().getCamera();
	}
	
	// 设置动作结束回调
	@Override
	public boolean SetActionEndCallBack( IActionEndCallBack pActionEndCallBack )
	{
		// There are no actions to end, so the callback is not stored.
		return false;
	}

	@Override
	public boolean PlayeAction(int iActionId, int iLoopTime) 
	{
		return false;
	}

	@Override
	public boolean InitSpriteInfo(int iSpriteId,CSpriteModelInfo pSpriteModelInfo) 
	{
		boolean bInit  = true;
		if( iSpriteId == 0 || pSpriteModelInfo == null )
			bInit = false;
		else
		{
			m_iSpriteId = iSpriteId;
			m_pSpriteModel = pSpriteModelInfo;
			if( m_pSpriteModel != null )
			{
				// Fade times come only from the model and are fixed from here on.
				m_iFadeOutTime = m_pSpriteModel.GetFadeOutTime();
				m_iFadeInTime = m_pSpriteModel.GetFadeInTime();
				if( m_iFadeOutTime > 0 )
				{
					m_bFadeOut = true;
					// The sprite becomes fully transparent and UpDate brings it back in.
					setAlpha(0.0f);	//停止显示
				}
				if( m_iFadeInTime > 0 )
					m_bFadeIn = true;
			}
		}
		return bInit;
	}

	@Override
	public float GetRotation() 
	{
		return getRotation();
	}
	@Override
	public void SetRotation(float fRotation)
	{
		//以中心点旋转
		setRotationCenter( getWidth()/2.0f,getHeight()/2.0f);
		setRotation( fRotation);
	}
	@Override
	public int GetSpriteId() 
	{
		return m_iSpriteId;
	}
	
	//////////////////////////////缩放相关逻辑///////////////////////////////
	@Override
	public void SetScale(float fScale)
	{
		//以中心点缩放
		setScaleCenter(getWidth()/2.0f,getHeight()/2.0f);
		setScale(fScale)  ;
	}
	public float GetScale()
	{
		return  getScaleX();
	}
	//////////////////////////////缩放相关逻辑结束///////////////////////////////
	//////////////////////////////后Z index相关逻辑///////////////////////////////
	public void SetZIndex(int iZIndex)
	{
		setZIndex( iZIndex );
	}
	public int GetZIndex()
	{
		return getZIndex();
	}
	//////////////////////////////图层结束///////////////////////////////
	//////////////////////////////可见性修改逻辑///////////////////////////////
	public void SetVisible( boolean bShow )
	{
		setVisible( bShow );
	}
	//////////////////////////////可见性逻辑结束///////////////////////////////
	//////////////////////////////ALPHA可见性修改逻辑///////////////////////////////
	public void SetAlpha( float fAlpha )
	{
		setAlpha( fAlpha );
	}
	public float GetAlpha()
	{
		return getAlpha();
	}
	//////////////////////////////ALPHA可见性逻辑结束///////////////////////////////
	@Override
	public boolean UpDate( long lDelayTime ) 
	{
		float fAlphaYetSpeed = 0;
		float fAlpha = getAlpha();
		if( m_bFadeOut )
		{
			if( fAlpha < 1.0f )
			{
				// Division is safe because m_bFadeOut is only set when m_iFadeOutTime is positive;
				// with 500 and 16 per tick alpha grows by 0.032 each tick, reaching 1 after about
				// 32 ticks.
				fAlphaYetSpeed = 1.0f/(float) m_iFadeOutTime;
				fAlpha = fAlpha + fAlphaYetSpeed*lDelayTime;
				setAlpha( fAlpha );
				
			}
		}
		
		
		// Returns false on every call, while the animated sprite's UpDate returns true.
		return false;
	}
	public float GetWidth()
	{
		 return getWidthScaled();
	}
	public float GetHeight()
	{
		return getHeightScaled();
	}
	
	public float GetWorldPosX() 
	{
		return getX();
	}
	public float GetWorldPosY() 
	{
		return getY();
	}

	public void SetWorldPos(float fPosX, float fPoxY)
	{
		setPosition( fPosX, fPoxY);
	}
	public float GetCenterWorldPosX()
	{
		// The unscaled width is enough because SetScale scales around the middle, so the visual
		// center stays at x + width/2.
		float fWidth = getWidth();
		return getX() + fWidth/2.0f;
	}
	public float GetCenterWorldPosY()
	{
		float fHeight = getHeight();
		return getY() + fHeight/2.0f;
	}
	public void SetCenterWorldPos( float fCenterPosX,float fCenterPosY )
	{
		float fWidth = getWidth();
		float fHeight = getHeight();
		float fPosX  = fCenterPosX - fWidth/2.0f;
		float fPosY = fCenterPosY - fHeight/2.0f;
		
		setPosition( fPosX,fPosY );
	}
    
	//屏幕坐标系编辑
	public float GetScreenPosX()
	{
		if( m_pCamera == null )
			return 0;		//强制终止错误
		float fCameraPosMinX  = m_pCamera.getMinX();
		// Example: camera min X 200 and sprite X 350 give screen X 150.
		float fPosX = getX() - fCameraPosMinX ;
		
		return fPosX;
	}
	public float GetScreenPosY()
	{
		if( m_pCamera == null )
			return 0;	//强制终止错误
		
		float fCameraPosMinY  = m_pCamera.getMinY();
		float fPosY = getY() - fCameraPosMinY ;
		
		return fPosY;
	}
	public void SetScreenPos( float fScreenPosX,float fScreenPoxY)
	{
		if( m_pCamera == null )
			return;		//强制终止错误
		
		float fCameraPosMinX  = m_pCamera.getMinX();
		float fCameraPosMinY  = m_pCamera.getMinY();
		float fScrPosX = fCameraPosMinX + fScreenPosX;
		float fScrPosY = fCameraPosMinY + fScreenPoxY;
		setPosition( fScrPosX,fScrPosY );
	}
	public float GetScreenCenterPosX()
	{
		if( m_pCamera == null )
			return 0;		//强制终止错误
		
		float fWidthR = getWidth()/2.0f;
		float fCameraPosMinX  = m_pCamera.getMinX();
		float fPosX = getX() - fCameraPosMinX + fWidthR;
		
		return fPosX;
	}
	
	public float GetScreenCenterPosY()
	{
		if( m_pCamera == null )
			return 0;		//强制终止错误
		
		float fHeightR = getHeight()/2.0f;
		float fCameraPosMinY  = m_pCamera.getMinY();
		float fPosY = getY() - fCameraPosMinY + fHeightR;
		
		return fPosY;
	}
	
	public void SetScreenCenterPos( float fScreenPosX,float fScreenPoxY)
	{
		if( m_pCamera == null )
			return;		//强制终止错误
		
		float fWidthR = getWidth()/2.0f;
		float fHeightR = getHeight()/2.0f;
		
		
		float fCameraPosMinX  = m_pCamera.getMinX();
		float fCameraPosMinY  = m_pCamera.getMinY();
		// The half size is subtracted so the given screen point becomes the sprite's center rather
		// than its corner.
		float fScrPosX = fCameraPosMinX + fScreenPosX - fWidthR;
		float fScrPosY = fCameraPosMinY + fScreenPoxY - fHeightR;
		setPosition( fScrPosX,fScrPosY );
	}
	
}
