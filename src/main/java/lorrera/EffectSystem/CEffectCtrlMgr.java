/*
 * Loads effect groups from the effectctrl raw config into one shared map keyed by group title, and
 * serves lookups to CEffectSystem. LoadEffectCtrlData must run first: it stores the context,
 * empties the map and calls ParseData, which turns each titled config section into a
 * CEffectCtrlData. Until a load has run, every lookup returns null.
 */
package lorrera.EffectSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.FiveChessGame.R;

public class CEffectCtrlMgr 
{
	private static CEffectCtrlMgr g_EffectCtrlMgr = new CEffectCtrlMgr();

	// CEffectCtrlData管理类函数编号
	private Context m_context;
	private int m_iEffectCtrlMgrId = R.raw.effectctrl;
	private final String STREFFECTAMOUNT = "EffectAmount";	///< 效果数
	private final String STREFFECTTYPE = "EffectType";		///< 效果类型
	private final String STREFFECT = "Effect";		///< 效果参数
	
	// EffectCtrl数据存储键
	private Map<String, CEffectCtrlData> m_EffectCtrlDataMap = new HashMap<String, CEffectCtrlData>();

	public static CEffectCtrlMgr GetInstance()
	{
		return g_EffectCtrlMgr;
	}
	
	// 获取CEffectCtrlData
	public CEffectCtrlData GetEffectCtrlData(String strTitleName)
	{
		return m_EffectCtrlDataMap.get(strTitleName);
	}
	
	// 加载CEffectCtrlData
	public boolean AddEffectCtrlData(CEffectCtrlData pEffectCtrlData)
	{
		if (pEffectCtrlData == null)
		{
			return false;
		}
		
		m_EffectCtrlDataMap.put(pEffectCtrlData.GetTitle(), pEffectCtrlData);
		return true;
	}
	
	/** 初始化输入
	 * @param context 应用上下文
	**/
	public boolean LoadEffectCtrlData(Context context)
	{
		m_context = context;
		if (m_context == null)
		{
			return false;
		}
		
		// Clearing first means a reload drops groups that are absent from the new file.
		m_EffectCtrlDataMap.clear();
		return ParseData();
	}
	
	// 加载数据
	private boolean ParseData()
	{
		if (m_context == null)
		{
			return false;
		}

        // 实例化读取类
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if (pReadCFGData != null)
		{
            // 读取文件，填充存储类
			int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
			// The raw resource id is passed as a decimal string. ParseData returns true once a
			// context is set, whether or not this load succeeds.
			if (pReadCFGData.LoadCFGFile(m_context, "" + m_iEffectCtrlMgrId, iType))
			{
				int iAmount = pReadCFGData.GetDataAmount();
				for (int i = 0; i < iAmount; ++i)
				{
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if (pDataInfoMgr == null)
					{
						continue;
					}
					String strTitle = pDataInfoMgr.GetTitleName();
					if (strTitle.length() <= 0)
					{
						continue;
					}
					
					CEffectCtrlData pData = new CEffectCtrlData(strTitle);
					String strEffectAmount = pDataInfoMgr.GetDataInfo(STREFFECTAMOUNT);
					// A non-numeric EffectAmount makes Integer.parseInt throw, which ends the
					// whole load.
					int iEffectAmound = Integer.parseInt(strEffectAmount);	
					for (int iReadIndex = 0; iReadIndex < iEffectAmound; ++iReadIndex)
					{
						// Effect i of a section is read from the keys EffectType_i and Effect_i,
						// for example EffectType_0 and Effect_0 for the first entry.
						String strType = pDataInfoMgr.GetDataInfo(STREFFECTTYPE+"_"+iReadIndex);
						int iEffectType = Integer.parseInt(strType);
						// Type numbers are enum ordinals. With four values, type 4 or higher is
						// skipped and the next index is tried.
						if (iEffectType >= _EFFECTTYPE.values().length)
						{
							continue;
						}
						
						String strParam = pDataInfoMgr.GetDataInfo(STREFFECT+"_"+iReadIndex);
						CEffectData pEffectData = new CEffectData(_EFFECTTYPE.values()[iEffectType], strParam);
						pData.AddEffectData(pEffectData);
					}
					AddEffectCtrlData(pData);
				}
			}			
		}
		return true;
	}
}
