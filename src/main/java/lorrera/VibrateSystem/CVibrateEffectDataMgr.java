/*
 * Loads vibration effects from a raw config resource into a title-keyed map and answers lookups by
 * title, all through one shared instance. LoadVibrateEffectData stores the context, empties the
 * map and calls ParseInfo, which turns each config section into a CVibrateEffectData. Lookups made
 * before a load find nothing and return null.
 */
package lorrera.VibrateSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.FiveChessGame.R;

public class CVibrateEffectDataMgr {
	private static CVibrateEffectDataMgr  g_VibrateEffectDataMgr = new CVibrateEffectDataMgr();
	private Map<String, CVibrateEffectData>    m_VibrateEffectDataMap = new HashMap<String, CVibrateEffectData>();
	private int     m_iVibrateEffectId = R.raw.vibrateeffect;
	
	private Context m_context = null;
	private final String     STRSHOWTIME = "showtime";
	public CVibrateEffectDataMgr() {

	}

	public static CVibrateEffectDataMgr GetInstance()
	{
		return g_VibrateEffectDataMgr;
	}
	private boolean AddVibrateEffectData(CVibrateEffectData pVibrateEffectData)
	{
		if(pVibrateEffectData == null)
		{
			return false;
		}
		
		// If two sections share a title, the later one replaces the earlier entry.
		m_VibrateEffectDataMap.put(pVibrateEffectData.GetTitle(),pVibrateEffectData);
		
		return true;
	}

	public boolean LoadVibrateEffectData(Context context) {
		
		m_context = context;
		if(m_context == null)
		{
			return false;
		}
		
		
		// Clearing first means a reload keeps no effects from an earlier load, and a failed load
		// leaves the map empty.
		m_VibrateEffectDataMap.clear();
		
		return ParseInfo();
	}
	
	private boolean ParseInfo()
	{
		if(m_context == null)
		{
			return false;
		}
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		
		if(pReadCFGData != null)
		{
			// The resource id is passed as its decimal string, together with the ordinal of the
			// raw-read mode.
			boolean bLoad = pReadCFGData.LoadCFGFile(m_context, "" + m_iVibrateEffectId, CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal());
			
			if(bLoad == true)
			{
				int iAmount = pReadCFGData.GetDataAmount();
				for(int i = 0;i < iAmount;i ++)
				{
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if(pDataInfoMgr != null)
					{
						String strTitle = pDataInfoMgr.GetTitleName();
						
						// Sections with an empty title are skipped.
						if(strTitle.length() > 0)
						{
							CVibrateEffectData pVibrateEffectData = new CVibrateEffectData(strTitle);
							
							int iShowTime = pDataInfoMgr.GetDataInt(STRSHOWTIME);
							
							pVibrateEffectData.SetShowTime(iShowTime);

							
							AddVibrateEffectData(pVibrateEffectData);
						}
					}
				}
			}
		}

		
		// This is reached whenever a context exists, whether or not the file loaded.
		return true;
	}	
	public CVibrateEffectData GetVibrateEffectByTitle(String strTitle)
	{
		CVibrateEffectData pVibrateEffect = m_VibrateEffectDataMap.get(strTitle);
		if(pVibrateEffect == null)
		{
			return null;
		}
		
		return pVibrateEffect;
	}
	
}
