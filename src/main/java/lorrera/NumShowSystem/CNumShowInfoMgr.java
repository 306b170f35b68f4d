/*
 * Singleton that loads the number-animation definitions from the raw "numshow" ini resource into a
 * map keyed by title. Each titled section supplies num (the digit style title), stepamount, and,
 * for each step i, the keys speedx_i, speedy_i, scale_i and time_i. Speeds are converted with
 * Def2RealX and Def2RealY at load time, so Process can apply them directly. LoadNumShowInfo must
 * run before any effect is created, because CNumEffectObj looks up its steps here.
 */
package lorrera.NumShowSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.FiveChessGame.R;

public class CNumShowInfoMgr {
	
	
	
	private static CNumShowInfoMgr       g_objNumShowInfoMgr = new CNumShowInfoMgr();
	
	/**
	 * A later section with the same title replaces the earlier one.
	 */
	private Map<String,CNumShowInfoList>  m_NumShowInfoListMap = new HashMap<String,CNumShowInfoList>();
	
	private Context                  m_context = null;
	
	private int                      m_iNumShowIniId = R.raw.numshow;
	
	private final String   NUM           = "num";
	private final String   STPEAMOUNT    = "stepamount";
	private final String   SPEEDX        = "speedx_";
	private final String   SPEEDY        = "speedy_";
	private final String   SCALE         = "scale_";
	private final String   TIME          = "time_";
		
	
	public static CNumShowInfoMgr GetInstance()
	{
		return g_objNumShowInfoMgr;
	}
	
	public CNumShowInfoMgr()
	{
		
	}
	
	public boolean AddNumShowInfo(CNumShowInfoList pNumShowInfoList)
	{
		if(pNumShowInfoList == null)
		{
			return false;
		}
		
		m_NumShowInfoListMap.put(pNumShowInfoList.GetNumShowTitle(), pNumShowInfoList);
		
		return true;
	}
	
	
	public boolean LoadNumShowInfo(Context context)
	{
		m_context = context;
		if(m_context==null)
		{
			return false;		
		}
		
		// Clearing first means that reloading replaces the old definitions instead of merging with
		// them.
		m_NumShowInfoListMap.clear();
		return ParseInfo();
	}
	

	private boolean ParseInfo()
	{
		if(m_context == null)
		{
			return false;
		}
		
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(pReadCFGData!=null)
		{
			int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
			if(pReadCFGData.LoadCFGFile(m_context, ""+m_iNumShowIniId, iType))
			{
				int iAmount = pReadCFGData.GetDataAmount();
				for(int i= 0;i<iAmount;i++)
				{
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if(pDataInfoMgr!=null)
					{
						String strTitle = pDataInfoMgr.GetTitleName();
						if(strTitle.length() > 0)
						{
							CNumShowInfoList pNumShowInfoList = new CNumShowInfoList(strTitle);
							String strNumIni = pDataInfoMgr.GetDataInfo(NUM);
							pNumShowInfoList.SetNumIni(strNumIni);
							
							// Example: stepamount=2 reads speedx_0 through time_1 and builds two
							// steps. A value of 0 or less builds no steps, and that effect ends on
							// its first Process call.
							int iAmountStep = pDataInfoMgr.GetDataInt(STPEAMOUNT);
							for(int iIndex = 0;iIndex<iAmountStep;++iIndex)
							{
								// The stored index lets Process fetch the following step as index
								// + 1.
								CNumShowInfo pNumShowInfo = new CNumShowInfo(iIndex);
								float fRealSpeedX = MyBaseFunction.Def2RealX(pDataInfoMgr.GetDataFloat(SPEEDX + iIndex));
								pNumShowInfo.SetSpeedX(fRealSpeedX);
								
								float fRealSpeedY = MyBaseFunction.Def2RealY(pDataInfoMgr.GetDataFloat(SPEEDY + iIndex));
								pNumShowInfo.SetSpeedY(fRealSpeedY);
								
								// Scale is not converted, unlike the speeds.
								float fScale = pDataInfoMgr.GetDataFloat(SCALE + iIndex);
								pNumShowInfo.SetScale(fScale);
								
								// The time is in milliseconds, which matches the
								// System.currentTimeMillis differences compared against it in
								// Process.
								int iTime= pDataInfoMgr.GetDataInt(TIME + iIndex);
								pNumShowInfo.SetTime(iTime);

								pNumShowInfoList.AddNumShowList(pNumShowInfo);
							}
								
								
							AddNumShowInfo(pNumShowInfoList);
						}
						
					}
				}
			}
		}
		// Returns true even when the file fails to load; only a null context gives false.
		return true;
	}
	
	
	public CNumShowInfoList GetNumShowInfoByTitle(String strTitle)
	{
		return m_NumShowInfoListMap.get(strTitle);
	}

	/**
	 * Returns null for an unknown title or an index past the last step.
	 */
	public CNumShowInfo GetNumShowInfoByTitleIndex(String strTitle,int iIndex)
	{
		CNumShowInfoList pNumShowInfoList = m_NumShowInfoListMap.get(strTitle);
		if(pNumShowInfoList == null)
		{
			return null;
		}
		
		return pNumShowInfoList.GetNumShowListByIndex(iIndex);
		
	}
}
