/*
 * Singleton that reads light effect definitions from a raw resource into a map keyed by title.
 * LoadLightEffectData stores the context, empties the map and calls ParseInfo, which builds a
 * CLightEffectData from each entry's spritemodel and showtime keys. CLightEffectSystem then looks
 * definitions up by title through GetLightEffectByTitle, so loading must happen before effects are
 * added.
 */
package lorrera.LightSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.FiveChessGame.R;

public class CLightEffectDataMgr {

	private static CLightEffectDataMgr g_LightEffectDataMgr= new CLightEffectDataMgr();


	private Map<String,CLightEffectData> m_LightEffectDataMap=new HashMap<String,CLightEffectData>();
	
	
	private int m_iLightEffectId = R.raw.lighteffect;
	
	
	private Context m_context=null;
	
	
	private final String STRSPRITEMODEL="spritemodel";
	private final String STRSHOWTIME="showtime";
	

	public CLightEffectDataMgr()
{
		
}
	
	
	public static CLightEffectDataMgr GetInstance()
	{
		return g_LightEffectDataMgr;
	}
	
	

	
	private boolean AddLightEffectData(CLightEffectData pLightEffectData)
	{
		if(pLightEffectData==null)
		{
			return false;
		}
		
		// A later definition with the same title replaces the earlier one.
		m_LightEffectDataMap.put(pLightEffectData.GetTitle(), pLightEffectData);
		
		return true;
	}
	
	public boolean LoadLightEffectData(Context context)
	{
		m_context = context;
		
		if(m_context==null)
		{
			return false;
		}
		
		m_LightEffectDataMap.clear();
		
		
		boolean bRet=false;
		
		
		bRet = ParseInfo();
		
		return bRet;
	}
	
	
	private boolean ParseInfo()
	{
	
		if(m_context==null)
		{
			return false;
		}
		// 读取游戏数据
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(pReadCFGData==null )
		{
		   return true;	
		}
		
		int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
		// The resource id is passed as a decimal string with the raw read type; a failed load
		// still returns true with an empty map.
		if(pReadCFGData.LoadCFGFile(m_context, ""+m_iLightEffectId,iType)==false)
		{
		  return 	true;	
		}
		int iAmount = pReadCFGData.GetDataAmount();
		for(int i=0;i<iAmount;i++)
		{
			CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
			if(pDataInfoMgr==null)
			{
				continue;
			}
			String strTitle = pDataInfoMgr.GetTitleName();
			if(strTitle.length()<=0)
			{
				continue;
			}
			CLightEffectData pLightEffectData = new CLightEffectData(strTitle);
			String strSpriteModel = pDataInfoMgr.GetDataInfo(STRSPRITEMODEL);
			int iShowTime = pDataInfoMgr.GetDataInt(STRSHOWTIME);
			pLightEffectData.SetSpriteModel(strSpriteModel);
			pLightEffectData.SetShowTime(iShowTime);
			
			AddLightEffectData(pLightEffectData);
		}
		
		return true;	
	}
	
	
	public CLightEffectData GetLightEffectByTitle(String strTitle)
	{
		CLightEffectData pLightEffectData =  m_LightEffectDataMap.get(strTitle);
		
		if(pLightEffectData==null)
		{
			// Unknown titles give null, which makes the add methods of CLightEffectSystem return
			// 0.
			return null;
		}
		
		return pLightEffectData;
		
	}
}
