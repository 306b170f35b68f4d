/*
 * Wraps an AndEngine animated sprite so game code can place, rotate, scale and animate it through
 * ISpriteObject. InitSpriteInfo stores the id and model data, then starts the standby action
 * looping forever. PlayeAction looks up an action's frame durations and frame range in the model,
 * and PlayeActionByInfo hands them to the engine's animate or stopAnimation. When a finite
 * animation ends, its listener calls the end callback and falls back to the standby action if no
 * callback is set or the callback returns false. The screen-coordinate methods convert between
 * world and screen positions by offsetting with the camera's minimum corner.
 */
package lorrera.SpriteSystem;

import java.util.LinkedList;
import java.util.Queue;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

import lorrera.BaseCode.MyBaseFunction;

public class CAnimatedSpriteObject extends AnimatedSprite implements ISpriteObject 
{
	private CSpriteModelInfo	m_pSpriteModel = null;//具体模型数据 
	private int	m_iSpriteId = 0;
	/**
	 * Action id played as the idle pose with an endless loop, both after InitSpriteInfo and after
	 * a finite action ends without being taken over by the callback.
	 */
	private int				m_iStandBy = 100;												//站立的帧(默认预留100帧，需调整)
	private IActionEndCallBack	m_pActionEndCallBack = null;
	private Camera					m_pCamera = null;
	
	//动作播放列表 pair<id,loop_time>
	class CActionObj
	{
		public CActionObj( int iActionId,int iLoopTime )
		{
			m_iActionId = iActionId;
			m_iLoopTime = iLoopTime;
		}
		public int	m_iActionId = 0;
		public int	m_iLoopTime = 0;
	}
	private Queue<CActionObj> m_ActionArray  = new LinkedList<CActionObj>();
	
	
	public CAnimatedSpriteObject(float pX, float pY,float pTileWidth,float pTileHeight,TiledTextureRegion pTiledTextureRegion)
	{
		 super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
		// The camera is fetched once here, so MyBaseFunction.GetEngine() must already return an
		// engine when the sprite is constructed.
		m_pCamera = MyBaseFunction.GetEngine().getCamera();
	}
	@Override
	public boolean InitSpriteInfo(int iSpriteId,CSpriteModelInfo pSpriteModelInfo) 
	{
		boolean bInit  = true;
		// Id 0 counts as invalid; on failure nothing is stored and no animation starts.
		if( iSpriteId == 0 || pSpriteModelInfo == null )
			bInit = false;
		else
		{
			m_iSpriteId = iSpriteId;
			m_pSpriteModel	= pSpriteModelInfo;
			// PlayeAction returns false while m_pSpriteModel is null, so the model has to be
			// assigned before this call.
			PlayeAction( m_iStandBy,-1);
		}
		return bInit;
	}
	
	// 设置动作结束回调
	@Override
	public boolean SetActionEndCallBack( IActionEndCallBack pActionEndCallBack )
	{
		boolean bSet = true;
		// A null callback is rejected and any earlier callback is kept, so a callback cannot be
		// cleared through this method.
		if( pActionEndCallBack == null )
			bSet = false;
		else
			m_pActionEndCallBack = pActionEndCallBack;
		
		return bSet;
	}
	
	@Override
	public float GetWorldPosX() 
	{
		return getX();
	}
	@Override
	public float GetWorldPosY() 
	{
		return getY();
	}

	@Override
	public void SetWorldPos(float fPosX, float fPoxY)
	{
		setPosition( fPosX, fPoxY);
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
	@Override
	public boolean PlayeAction(int iActionId, int iLoopTime)
	{
		boolean bSet = false;
		
		//参数检测
		if( m_pSpriteModel == null )
			return false;
		// A model with no actions cannot play anything, including the standby action.
		if( m_pSpriteModel.GetActionAmount() == 0 )
			return false;
		
		//获取动作FrameList指定动画数组
		long []lActionFrame = m_pSpriteModel.GetActionFrameList( iActionId );
		int iBeginPos  = m_pSpriteModel.GetActionBeginPos( iActionId );
		int iEndPos = m_pSpriteModel.GetActionEndPos( iActionId );
		
		// The listener only takes effect for finite loop counts, because the endless branch in
		// PlayeActionByInfo does not pass it on.
		AnimatedSprite.IAnimationListener pListener = new IAnimationListener(){
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				if( m_pActionEndCallBack == null )
				{
					//无回调时回到站立动作
					PlayeAction( m_iStandBy,-1);
				}
				else 
				{
					// OnActionEnd returning true means the callback handles what plays next; false
					// sends the sprite back to the standby action.
					if( m_pActionEndCallBack != null && m_pActionEndCallBack.OnActionEnd() == false )
						PlayeAction( m_iStandBy,-1);
				}
			}};
		
		bSet = PlayeActionByInfo( lActionFrame,iBeginPos,iEndPos,iLoopTime,pListener );
		
		return bSet;
	}
	
	private boolean PlayeActionByInfo( long []lFrameList,int iBeginFrame,int iEndFrame,
												int iLoopTime,AnimatedSprite.IAnimationListener pAnimatorListener )
	{
		boolean bSet = false;
		
		if( lFrameList == null  )
			return false;
		int	iLenght = lFrameList.length;
		// The duration count must match the frame range: begin 4 and end 7 need exactly 4
		// durations, otherwise nothing is played.
		if( iLenght <= 0 || iLenght != ( iEndFrame - iBeginFrame + 1 )) 
			return false;
		else
		{
			if( iLenght == 1)	//单帧
			{
				// A single frame is shown as a still tile, ignoring the loop count and the
				// listener, so the end callback never fires for it.
				stopAnimation( iBeginFrame );
				bSet = true;
			}
			else
			{
				// -1 loops forever without a listener; any other count plays that many loops and
				// then triggers the listener.
				if( iLoopTime == -1 )
					animate( lFrameList,iBeginFrame,iEndFrame,true);
				else
					animate( lFrameList,iBeginFrame,iEndFrame,iLoopTime,pAnimatorListener );
				bSet = true;
			}
		}
		
		return bSet;
	}
	@Override
	public void SetScale(float fScale)
	{
		//以中心点缩放
		setScaleCenter(getWidth()/2.0f,getHeight()/2.0f);
		setScale(fScale)  ;
	}
	//////////////////////////////缩放相关逻辑结束///////////////////////////////
	//////////////////////////////后Z index相关逻辑///////////////////////////////
    // 设置图层 
	public void SetZIndex(int iZIndex)
	{
		setZIndex( iZIndex );
	}
	public int GetZIndex()
	{
		return getZIndex();
	}
	//////////////////////////////图层结束///////////////////////////////
	public void SetVisible( boolean bShow )
	{
		setVisible( bShow );
	}
	
	@Override
	public boolean UpDate( long lDelayTime ) 
	{
		// No per-tick work is done; the engine drives the animation itself.
		return true;
	}
	
	public float GetWidth()
	{
		 // Width and height here include the current scale, unlike the center and screen helpers
		 // below, which use the unscaled size.
		 return getWidthScaled();
	}
	public float GetHeight()
	{
		return getHeightScaled();
	}
	public float GetScale()
	{
		return  getScaleX();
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
			return 0.0f;
		float fCameraPosMinX  = m_pCamera.getMinX();
		// Example: camera min X 200 and sprite X 350 give screen X 150.
		float fPosX = getX() - fCameraPosMinX ;
		
		return fPosX;
	}
	public float GetScreenPosY()
	{
		if( m_pCamera == null )
			return 0.0f;
		float fCameraPosMinY  = m_pCamera.getMinY();
		float fPosY = getY() - fCameraPosMinY ;
		
		return fPosY;
	}
	public void SetScreenPos( float fScreenPosX,float fScreenPoxY)
	{
		if( m_pCamera == null )
			return;
		float fCameraPosMinX  = m_pCamera.getMinX();
		float fCameraPosMinY  = m_pCamera.getMinY();
		float fScrPosX = fCameraPosMinX + fScreenPosX;
		float fScrPosY = fCameraPosMinY + fScreenPoxY;
		setPosition( fScrPosX,fScrPosY );
	}
	public float GetScreenCenterPosX()
	{
		if( m_pCamera == null )
			return 0.0f;
		float fWidthR = getWidth()/2.0f;
		float fCameraPosMinX  = m_pCamera.getMinX();
		float fPosX = getX() - fCameraPosMinX + fWidthR;
		
		return fPosX;
	}
	
	public float GetScreenCenterPosY()
	{
		if( m_pCamera == null )
			return 0.0f;
		float fHeightR = getHeight()/2.0f;
		float fCameraPosMinY  = m_pCamera.getMinY();
		float fPosY = getY() - fCameraPosMinY + fHeightR;
		
		return fPosY;
	}
	
	public void SetScreenCenterPos( float fScreenPosX,float fScreenPoxY)
	{
		if( m_pCamera == null )
			return;
		float fWidthR = getWidth()/2.0f;
		float fHeightR = getHeight()/2.0f;
		
		
		float fCameraPosMinX  = m_pCamera.getMinX();
		float fCameraPosMinY  = m_pCamera.getMinY();
		// Example: camera min X 200, screen X 100 and width 64 put the sprite's left edge at world
		// X 268.
		float fScrPosX = fCameraPosMinX + fScreenPosX - fWidthR;
		float fScrPosY = fCameraPosMinY + fScreenPoxY - fHeightR;
		setPosition( fScrPosX,fScrPosY );
	}
	
	public void SetAlpha( float fAlpha )
	{
		setAlpha( fAlpha );
	}
	public float GetAlpha()
	{
		return getAlpha();
	}
}
