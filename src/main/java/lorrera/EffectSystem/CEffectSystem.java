/*
 * Shared entry point that dispatches configured sound, light and vibration effects. Init loads the
 * effect groups and initializes the three subsystems. PlayEffectByTitle then looks up a group and
 * hands each entry to PlayEffectByType, which picks the subsystem by type. Process and Destroy
 * call only the light subsystem.
 */
package lorrera.EffectSystem;

import android.content.Context;

import java.util.Random;

import org.anddev.andengine.engine.Engine;

import lorrera.LightSystem.CLightEffectSystem;
import lorrera.SoundSystem.CSoundEffectSystem;
import lorrera.VibrateSystem.CVibrateEffectSystem;

/**
 * 声光电震效果播放类，这里不负责实际的效果播放
 * 只是负责按照配置文件统一对声光电振等不同效果的管理类
 *
 */
public class CEffectSystem 
{
    public final static int _EFFECTCTRL_SOUNDSTATUS = 1;///< 关系播放音效的控制
    
    public static Random rand = new Random();

	private static CEffectSystem g_EffectCtrlShow = new CEffectSystem();
	public static CEffectSystem GetInstance()
	{
		return g_EffectCtrlShow;
	}

    /** 初始化输入
    * @param context 应用上下文
    * @param mEngine 物理Engine
    * 返回true表示成功
    **/
	public boolean Init(Context context, Engine mEngine)
	{
		// Effect data must be loaded here before any PlayEffectByTitle call. The load result is
		// ignored, and Init returns true.
		CEffectCtrlMgr.GetInstance().LoadEffectCtrlData(context);
		CSoundEffectSystem.GetInstance().Init(mEngine, context);
		CLightEffectSystem.GetInstance().Init(context);
		CVibrateEffectSystem.GetInstance().Init(context, mEngine);
		return true;
	}
		
	/** 反初始化 **/
	public boolean Destroy()
	{
		CLightEffectSystem.GetInstance().Destroy();
		return true;
	}

	/** 处理每帧动画
     * @param  lDelayTime 更新的时间毫秒数
     * @param  fSceneWidth 游戏Scene的显示宽
     * @param  fSceneHeight 游戏Scene的显示高
     * 返回true表示成功
    **/
	public boolean Process(long lDelayTime, float fSceneWidth, float fSceneHeight)
	{
		CLightEffectSystem.GetInstance().Process(lDelayTime, fSceneWidth, fSceneHeight);
		return true;
	}

    /** 播放声光电震动Title的效果
     * @param  strEffectTitle 声光电震动控制的Title名
     * @param  fPosX 发生对光位置X
     * @param  fPosY 发生对光位置Y
     * @param  iZIndex 发生对光位置Z
     * @param  iSpriteId Sprite的编号，光Follow的对应编号
     * 返回true表示成功
    **/
	public boolean PlayEffectByTitle(String strEffectTitle, float fPosX, float fPosY, int iZIndex, int iSpriteId)
	{
		// An empty title fails early. A title that was not loaded by Init also returns false.
		if (strEffectTitle.length() <= 0)
		{
			return false;
		}
		CEffectCtrlData pData = CEffectCtrlMgr.GetInstance().GetEffectCtrlData(strEffectTitle);
		if (pData == null)
		{
			return false;
		}

		int iAmount = pData.GetEffectDataAmound();
		// Entries play in list order. The result is true even if an individual entry does nothing.
		for (int i = 0; i < iAmount; ++i)
		{
			CEffectData pEffectData = pData.GetEffectData(i);
			if (pEffectData == null)
			{
				continue;
			}
			
			_EFFECTTYPE eType = pEffectData.GetEffectType();
			PlayEffectByType(eType, pEffectData, fPosX, fPosY, iZIndex, iSpriteId);
		}
		
		return true;
	}
	
    /** 播放声光电震动效果
     * @param  eType 播放类型
     * @param  pEffectData 播放的效果信息
     * @param  fPosX 发生对光位置X
     * @param  fPosY 发生对光位置Y
     * @param  iZIndex 发生对光位置Z
     * @param  iSpriteId Sprite的编号，光Follow的对应编号
     * 返回true表示成功
    **/
	private boolean PlayEffectByType(_EFFECTTYPE eType, CEffectData pEffectData, float fPosX, float fPosY, int iZIndex, int iSpriteId)
	{
		if (pEffectData == null)
		{
			return false;
		}
		
		String strParam = pEffectData.GetParam();
		switch (eType)
		{
		case _EFFECTTYPE_NONE:
			break;
			
		case _EFFECTTYPE_MUSIC:
			// The configured parameter is used as the sound title, together with the fixed status
			// value 1.
			CSoundEffectSystem.GetInstance().PlaySoundByTitle(strParam, _EFFECTCTRL_SOUNDSTATUS);
			break;
		case _EFFECTTYPE_LIGHT:
			// A nonzero sprite id attaches the light to that sprite. Id 0 places it at (fPosX,
			// fPosY) with Z index iZIndex instead.
			if (iSpriteId != 0)
			{
				CLightEffectSystem.GetInstance().AddFollowEffect(strParam, iSpriteId);
			}
			else 
			{
				CLightEffectSystem.GetInstance().AddGroundEffect(strParam, fPosX, fPosY, iZIndex);
			}
			break;
			
		case _EFFECTTYPE_VIBRATE:
			CVibrateEffectSystem.GetInstance().Vibrate(strParam);
			break;
		}
		
		return true;
	}

}
