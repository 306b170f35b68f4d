/*
 * Reads the bundled system config from a raw resource and copies its ADTrade section into one
 * shared CADTradeInfo. LoadSysConfigMgr stores the context and parses every section, ignoring any
 * whose title differs; GetADTardeInfo then hands out the filled object. ParseStripById separately
 * turns a strip id string into a fixed provider name.
 */
package lorrera.Config;

import android.content.Context;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.FiveChessGame.R;

public class CSysConfigMgr {
	private static CSysConfigMgr g_sSysConfigMgr = new CSysConfigMgr();
	
	private Context m_context;
	/**
	 * The resource id is passed to the loader as a decimal string along with the raw read type.
	 */
	private int m_iSysConfigId = R.raw.sysconfig;
	
	private String ADTRADE = "ADTrade"; 
	private String STRIP = "Strip";
	private String SCOREWALL = "ScoreWall";
	private String PUSH = "Push";
	private String OTHER = "Other";
	private String SCREEN = "Screen";
	private final String STRVERSIONNAME = "VersionName";
	
	private CADTradeInfo m_ADTradeInfo = new CADTradeInfo();

	public CSysConfigMgr()
	{
		
	}
	
	public static CSysConfigMgr GetInstance()
	{
		return g_sSysConfigMgr;
	}
	
	private boolean ParseADTradeInfo(CDataInfoMgr	pDataInfoMgr)
	{
		boolean bRet = false;
		
		if(pDataInfoMgr == null || m_ADTradeInfo == null)
			return bRet;
		
		String strStrip = pDataInfoMgr.GetDataInfo(STRIP);
		// An empty value leaves the field unchanged.
		if(strStrip.length() > 0 && m_ADTradeInfo != null)
		{
			int iStrip = Integer.parseInt(strStrip);
			m_ADTradeInfo.SetStrip(iStrip);
		}
		
		String strScoreWall = pDataInfoMgr.GetDataInfo(SCOREWALL);
		if(strScoreWall.length() > 0 && m_ADTradeInfo != null)
		{
			int iScoreWall = Integer.parseInt(strScoreWall);
			m_ADTradeInfo.SetScoreWall(iScoreWall);
		}
		
		int iPushAd = pDataInfoMgr.GetDataInt(PUSH);
		m_ADTradeInfo.SetPushAd(iPushAd);
		
		int iScreenAD = pDataInfoMgr.GetDataInt(SCREEN);
		m_ADTradeInfo.SetScreen(iScreenAD);
		
		int iOtherAd = pDataInfoMgr.GetDataInt(OTHER);
		m_ADTradeInfo.SetOtherAd(iOtherAd);
		
		String strVersionName = pDataInfoMgr.GetDataInfo(STRVERSIONNAME);
		m_ADTradeInfo.SetVersionName(strVersionName);
		
		bRet = true;
		
		return bRet;
	}
	
	public boolean LoadSysConfigMgr(Context context)
	{
		boolean bRet = false;
		
		m_context = context;
		
		bRet = m_context == null ? false : ParseInfo();
		return bRet;
	}
	
	private boolean ParseInfo()
	{
		boolean bRet = false;
		
		if(m_context == null)
			return bRet;
		
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(pReadCFGData != null)
		{
			int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
			bRet = pReadCFGData.LoadCFGFile(m_context, m_iSysConfigId + "", iType);
			if(bRet)
			{
				int iAmount = pReadCFGData.GetDataAmount();
				
				// If several sections are titled ADTrade, each is parsed in turn and later values
				// overwrite earlier ones for the keys they set.
				for(int i = 0;i < iAmount;i++)
				{
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if(pDataInfoMgr == null)
						continue;
					
					String strTitle = pDataInfoMgr.GetTitleName();
					if(strTitle.length() <= 0)
						continue;
					
					if(strTitle.compareTo(ADTRADE) == 0)
					{
						bRet = ParseADTradeInfo(pDataInfoMgr);
					}
				}
			}
		}
		// Reports success for any non-null context, whether or not the file loaded or an ADTrade
		// section was found.
		bRet = true;
		return bRet;
	}
	
	/**
	 * Returns the same instance the parser fills, so it reflects the last load.
	 */
	public CADTradeInfo	GetADTardeInfo()
	{
		return m_ADTradeInfo;
	}
	
	/**
	 * Unmatched ids fall back to the same name as id 1, and "100" selects the no-ad value.
	 * Comparison is exact, so " 1" or "01" also fall back.
	 */
	public String ParseStripById(String strStripId)
	{
		String strRet = "adsmogo";
		if(strStripId.compareTo("1") == 0)
		{
			strRet = "adsmogo";
		}
		else if(strStripId.compareTo("2") == 0)
		{
			strRet = "diandong";
		}
		else if(strStripId.compareTo("3") == 0)
		{
			strRet = "youmi";
		}
		else if(strStripId.compareTo("100") == 0)
		{
			strRet = "noad";
		}
		
		return strRet;
	}
}
