/*
 * Loads character layer definitions from a raw INI resource and answers Z index lookups by layer
 * title. LoadLayerInfo stores the context, empties the map and calls ParseInfo. ParseInfo turns
 * each titled section into a CLayerInfo carrying its zindex value and adds it through
 * AddLayerInfo. A single shared instance is reached through GetInstance, so every caller sees the
 * same map, and GetLayerByTitle only finds layers after a load has run.
 */
package lorrera.RoleSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.FiveChessGame.R;

public class CLayerInfoMgr {
	private static CLayerInfoMgr  g_LayerInfoMgr = new CLayerInfoMgr();
	private Map<String, CLayerInfo> m_LayerMap = new HashMap<String, CLayerInfo>();
	private int                   m_iRoleIniId = R.raw.characterlayer;         // Raw Data 精灵层配置文件
	private Context               m_context = null;

	// 所有输入数据的标签
	private final String          STRZINDEX = "zindex";							// Z坐标
	
	// 构造函数
	public CLayerInfoMgr() {
	}

	// 取角色层信息管理器的实例
	public static CLayerInfoMgr GetInstance() {
		return g_LayerInfoMgr;
	}

	// 增加角色层信息
	public boolean AddLayerInfo(CLayerInfo pLayerInfo) {
		if (pLayerInfo == null) {
			return false;
		}
		
		// Keyed by title, so a later layer with the same title replaces the earlier one.
		m_LayerMap.put(pLayerInfo.GetTitle(), pLayerInfo);
		return true;
	}

	// 加载角色层配置信息
	public boolean LoadLayerInfo(Context context) {
		m_context = context;

		if (m_context == null) {
			return false;
		}

		// Emptied first so a reload does not keep layers from an earlier load.
		m_LayerMap.clear();
		
		return ParseInfo();
	}
	
	// 解析角色层信息
	private boolean ParseInfo() {
		if (m_context == null) {
			return false;
		}

		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if (pReadCFGData != null) {
			// Raw Data
			if (pReadCFGData.LoadCFGFile(m_context, "" + m_iRoleIniId, CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal())) {
				// 解析角色层信息
				int iAmount = pReadCFGData.GetDataAmount();
				for (int i = 0; i < iAmount; i++) {
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if (pDataInfoMgr == null) {
						continue;
					}

					// 角色层标题
					String strTitle = pDataInfoMgr.GetTitleName();
					if (strTitle.length() <= 0) {
						continue;
					}
					
					CLayerInfo pLayerInfo = new CLayerInfo(strTitle);

					// Z坐标
					int iZIndex = pDataInfoMgr.GetDataInt(STRZINDEX);
					pLayerInfo.SetZIndex(iZIndex);
					
					// 增加角色层信息
					AddLayerInfo(pLayerInfo);
				}
			}
		}

		// True whenever a context is set, even if the file failed to load or held no sections.
		return true;
	}

	public int GetLayerByTitle(String strTitle) {
		CLayerInfo pLayerInfo = m_LayerMap.get(strTitle);
		if (pLayerInfo == null) {
			// An unknown or unloaded layer title gives Z index 0.
			return 0;
		}
		return pLayerInfo.GetZIndex();
	}
}
