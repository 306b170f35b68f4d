/*
 * Singleton that loads the digit styles from the raw "num" ini resource into a map keyed by title.
 * LoadNumInfo must be called with a Context before any CNumEffectObj looks up a style. Each titled
 * ini section becomes a CNumInfo built from the keys num0 to num9, begin and end.
 */
package lorrera.NumShowSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.FiveChessGame.R;

public class CNumInfoMgr {

	
	
	private static CNumInfoMgr       g_objNumInfoMgr = new CNumInfoMgr();
	/**
	 * A later entry with the same title replaces the earlier one.
	 */
	private Map<String,CNumInfo>  m_NumInfoMap = new HashMap<String,CNumInfo>();
	
	private Context                  m_context = null;
	
	private int                      m_iNumIniId = R.raw.num;
	
	private final String   NUM           = "num";
	private final String   BEGIN         = "begin";
	private final String   END           = "end";
	
	
	public static CNumInfoMgr GetInstance()
	{
		return g_objNumInfoMgr;
	}
	
	public CNumInfoMgr()
	{

	}
	
	public boolean AddNumInfo(CNumInfo pNumInfo)
	{
		if(pNumInfo == null)
		{
			return false;
		}
		
		m_NumInfoMap.put(pNumInfo.GetTitle(), pNumInfo);
		
		return true;
	}
	
	
	public boolean LoadNumInfo(Context context)
	{
		m_context = context;
		if(m_context==null)
		{
			return false;		
		}
		
		// Clearing first means that reloading replaces the old styles instead of merging with
		// them.
		m_NumInfoMap.clear();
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
			// The resource id is passed as a decimal string along with the raw-resource read type.
			if(pReadCFGData.LoadCFGFile(m_context, ""+m_iNumIniId, iType))
			{
				int iAmount = pReadCFGData.GetDataAmount();
				for(int i= 0;i<iAmount;i++)
				{
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if(pDataInfoMgr!=null)
					{
						String strTitle = pDataInfoMgr.GetTitleName();
						// Sections with an empty title are skipped.
						if(strTitle.length() > 0)
						{
							CNumInfo pNumInfo = new CNumInfo(strTitle);
							// Keys num0 to num9 are always read, so a digit's value equals its
							// index in the list; a missing key still takes up its slot with
							// whatever GetDataInfo returns.
							for(int iNum = 0;iNum<10;++iNum)
							{
								String strNumSprite = pDataInfoMgr.GetDataInfo(NUM+iNum);
								pNumInfo.AddNum(strNumSprite);
							}
							
							String strBegin = pDataInfoMgr.GetDataInfo(BEGIN);
							String strEnd    = pDataInfoMgr.GetDataInfo(END);
							pNumInfo.SetBegin(strBegin);
							pNumInfo.SetEnd(strEnd);
							AddNumInfo(pNumInfo);
						}
						
					}
				}
			}
		}
		// Returns true even when the file fails to load; only a null context gives false.
		return true;
	}
	
	
	public CNumInfo GetNumInfoByTitle(String strTitle)
	{
		CNumInfo pNumInfo = m_NumInfoMap.get(strTitle);
		if(pNumInfo==null)
		{
			return null;
		}
		
		return pNumInfo;
	}
	
	

}
