/*
 * Plays named vibration effects through the AndEngine engine, using durations looked up in
 * CVibrateEffectDataMgr. Init must run first: it keeps the engine, enables its vibrator and loads
 * the effect data. Until then, Vibrate returns false.
 */
package lorrera.VibrateSystem;

import android.content.Context;

import org.anddev.andengine.engine.Engine;

public class CVibrateEffectSystem {
	
	private static CVibrateEffectSystem g_pVibrateEffectSystem = new CVibrateEffectSystem();
	
	private Engine          m_Engine = null;
	/**
	 * Starts enabled; while false, Vibrate does nothing and returns false.
	 */
	private boolean         m_bVibrateState = true;
	public CVibrateEffectSystem() {
		
	}

	public static CVibrateEffectSystem GetInstance() {
		return g_pVibrateEffectSystem;
	}	
	public boolean Init(Context context,Engine pEngine)
	{
		if(pEngine == null)
		{
			return false;
		}
		
		m_Engine = pEngine;
		
		m_Engine.enableVibrator(context);
		
		CVibrateEffectDataMgr.GetInstance().LoadVibrateEffectData(context);		
		
		return true;
	}
	
	public synchronized boolean Vibrate(String strTitle)
	{
		if(m_bVibrateState == false)
		{
			return false;
		}
		
		if(m_Engine == null)
		{
			return false;
		}
		
		CVibrateEffectData pVibrateEffectData = CVibrateEffectDataMgr.GetInstance().GetVibrateEffectByTitle(strTitle);
		if(pVibrateEffectData == null)
		{
			return false;
		}
		
		final int iShowTime = pVibrateEffectData.GetShowTime();
		// The vibration is queued on the engine's update thread, so true means it was scheduled,
		// not that it has played.
		m_Engine.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				m_Engine.vibrate(iShowTime);
			}
		});
		
		
		return true;
	}
	
	public void SetVibrateState(boolean bState)
	{
		m_bVibrateState = bState;
	}
	
	public boolean GetVibrateState()
	{
		return m_bVibrateState;
	}
}
