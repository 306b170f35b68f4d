/*
 * Singleton that shows a live readout of frames per second plus a caller-supplied string.
 * InitProfile must be given the engine before ShowPrfile, which otherwise returns false.
 * ShowPrfile places a text object 5 units right of the camera's min X and 30 units above its max
 * Y. It then registers an FPS counter on the engine and a repeating 2-second timer on the scene
 * that rewrites the text from the counter and the latest SetText value.
 */
package lorrera.SpriteSystem;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSCounter;

import lorrera.FontSystem.CFontSystem;
import lorrera.FontSystem.CTextObj;

public class CProfileInfo 
{
	static CProfileInfo	g_pProfileInfo	= new CProfileInfo();
	private CTextObj	m_pTextObj = null;
	private Engine		m_Engine = null;
	private String	m_strText	= "";
	private int m_iZIndex = 30;
	
	public static CProfileInfo GetInstance()
	{
		return g_pProfileInfo;
	}
	
	public boolean InitProfile( Engine engine)
	{
		boolean  bInit = true;
		if( engine == null )
			bInit = false;
		else
			m_Engine = engine;
	
		return bInit;
	}
	
	public boolean ShowPrfile(Scene scene)
	{
		boolean bShow = false;
		if ( scene == null || m_Engine == null )
			return false;
		
		final   Engine  fm_Engine = m_Engine;
	    
		//获取显示位置
		float fShowPosX = 5.0f;
		// Without a camera the text is placed at the raw offsets (5, -30).
		float fShowPosY = -30.0f;
		if( fm_Engine.getCamera() != null )
		{
			fShowPosX += fm_Engine.getCamera().getMinX();
			fShowPosY += fm_Engine.getCamera().getMaxY();
		}
		
		//创建文本
		m_pTextObj = CFontSystem.GetInstance().CreateTextObjByFontTitle( "comixheavy",fShowPosX, fShowPosY, "frame:XXXXX|sprite:XXXX" );
		
		if( m_pTextObj != null )
		{
			m_pTextObj.SetZIndex( m_iZIndex );
			
			final FPSCounter fpsCounter = new FPSCounter();
			// Each ShowPrfile call registers a new counter and a new timer alongside any earlier
			// ones.
			fm_Engine.registerUpdateHandler( fpsCounter );

			// 每2秒刷新FPS数据
			scene.registerUpdateHandler(new TimerHandler( 2.0f, true, new ITimerCallback()
			{
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler)
				{
					if( m_pTextObj != null )
					{
						// FPS is truncated to a whole number for display.
						m_pTextObj.SetText( "frame:"+(int)fpsCounter.getFPS() +"|sprite:"+m_strText);
					}
				}
			}));
			bShow = true;
		}
		return bShow;
	}

	
	public void SetText( String strText )
	{
		// The new text only appears at the next 2-second timer tick.
		m_strText = strText;
	}
	
}
