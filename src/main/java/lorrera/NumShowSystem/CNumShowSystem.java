/*
 * Singleton that owns every live number effect. LoadData loads the digit styles and the animation
 * definitions, ShowNumEffect creates an effect, and UpDate advances every effect each frame and
 * destroys the finished ones.
 */
package lorrera.NumShowSystem;

import android.content.Context;

import java.util.ArrayList;

public class CNumShowSystem {
	
	
	private static CNumShowSystem     g_objNumShowSystem = new CNumShowSystem();
	
	private ArrayList<CNumEffectObj>     m_ArrayNumEffect = new ArrayList<CNumEffectObj>();
	
	public CNumShowSystem()
	{
		m_ArrayNumEffect.clear();
	}
	
	public static CNumShowSystem GetInstance()
	{
		return g_objNumShowSystem;
	}
	
	
	public boolean LoadData(Context context)
	{
		boolean bRet = true;
		
		// Both loaders always run; &= makes the result false if either one fails.
		bRet &= CNumInfoMgr.GetInstance().LoadNumInfo(context);
		bRet &= CNumShowInfoMgr.GetInstance().LoadNumShowInfo(context);
		
		return bRet;
	}
	
	/**
	 * 显示数字效果
	 * @param strNumShowTilte
	 * @param fShowPosX
	 * @param fShowPosY
	 * @param strShowNum
	 * @return
	 */
	public boolean ShowNumEffect(String strNumShowTilte,float fShowPosX,float fShowPosY,String strShowNum)
	{
		// The effect is added even when its title is unknown; it is then removed on the next
		// UpDate.
		CNumEffectObj pNumEffectObj = new CNumEffectObj(strNumShowTilte,strShowNum,fShowPosX,fShowPosY);
		m_ArrayNumEffect.add(pNumEffectObj);

		return true;
	}

	
	public boolean UpDate(long lDelayTime)
	{
		
		int iAmount = m_ArrayNumEffect.size();
		for(int i = 0;i<iAmount;++i)
		{
			CNumEffectObj pNumEffectObj = m_ArrayNumEffect.get(i);
			if(pNumEffectObj==null)
			{
				continue;
			}
			
			boolean bRet =pNumEffectObj.Process(lDelayTime);
			// Process's result becomes the show flag, so a false return leads to Destroy and
			// removal just below.
			pNumEffectObj.SetShow(bRet);
			
			if(!pNumEffectObj.IsShow())
			{
				pNumEffectObj.Destroy();
				// After removal the next element shifts into slot i, so i and the count are
				// decremented to keep that element from being skipped.
				m_ArrayNumEffect.remove(i);
				iAmount--;
				i--;
				
			}
		}
		
		// Always returns false.
		return false;
	}




}
