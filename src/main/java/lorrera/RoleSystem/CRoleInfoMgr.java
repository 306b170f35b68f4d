/*
 * Loads role definitions from a raw INI resource into a map keyed by role title and hands them out
 * by title. LoadRoleInfo stores the context, empties the map and calls ParseInfo. ParseInfo reads
 * each titled section's character, scale, score, speeds, layer and random action list into a
 * CRoleInfo and adds it through AddRoleInfo. Speeds are converted with Def2RealX and Def2RealY
 * before they are stored. A single shared instance is reached through GetInstance, and CRoleSystem
 * reads from it when creating roles.
 */
package lorrera.RoleSystem;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.FiveChessGame.R;

public class CRoleInfoMgr {
	private static CRoleInfoMgr   g_RoleInfoMgr = new CRoleInfoMgr();
	private Map<String, CRoleInfo> m_RoleInfoMap = new HashMap<String, CRoleInfo>();
	private int                   m_iRoleIniId = R.raw.role;
	private Context               m_context = null;
	
	// 所有输入数据的标签
	private final String          STRCHARACTER = "character";                // 角色
	private final String          STRZOOM = "scale";							 // 缩放
	private final String          STRSCORE = "score";					     // 分数
	private final String          STRSPEEDX = "speedx";							// X向速度
	private final String          STRSPEEDY = "speedy";							// Y向速度
	private final String          STRLAYER = "layer";							// 角色层标题
	private final String          RANDACTIONAMOUNT = "randactionamount";		// 脚本编号数量
	/**
	 * Keys are built as randaction_0 up to randaction_ followed by n minus 1, where n is the
	 * randactionamount value.
	 */
	private final String          RANDACTION = "randaction_";					// 随机脚本标签前缀(值为 脚本编号:出现次数)
	
	// 构造函数
	public CRoleInfoMgr() {
	}

	// 取角色信息管理器的实例
	public static CRoleInfoMgr GetInstance() {
		return g_RoleInfoMgr;
	}

	// 增加角色信息
	public boolean AddRoleInfo(CRoleInfo pRoleInfo) {
		if (pRoleInfo == null) {
			return false;
		}
		
		// A repeated title replaces the earlier role info.
		m_RoleInfoMap.put(pRoleInfo.GetTitle(), pRoleInfo);
		return true;
	}

	// 加载角色配置信息
	public boolean LoadRoleInfo(Context context) {
		m_context = context;

		if (m_context == null) {
			return false;
		}

		// Cleared first so a reload keeps no roles from an earlier load.
		m_RoleInfoMap.clear();
		
		return ParseInfo();
	}
	
	// 解析角色信息
	private boolean ParseInfo() {
		if (m_context == null) {
			return false;
		}

		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if (pReadCFGData != null) {
			// 以Raw Data方式读取
			if (pReadCFGData.LoadCFGFile(m_context, "" + m_iRoleIniId, CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal())) {
				// 解析角色
				int iAmount = pReadCFGData.GetDataAmount();
				for (int i = 0; i < iAmount; i++) {
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if (pDataInfoMgr == null) {
						continue;
					}

					// 角色标题
					String strTitle = pDataInfoMgr.GetTitleName();
					if (strTitle.length() <= 0) {
						continue;
					}
					
					CRoleInfo pRoleInfo = new CRoleInfo(strTitle);

					// 精灵
					String strCharacter = pDataInfoMgr.GetDataInfo(STRCHARACTER);

					// 缩放率
					float fZoom = pDataInfoMgr.GetDataFloat(STRZOOM);

					// 分数
					int iScore = pDataInfoMgr.GetDataInt(STRSCORE);
					
					// X向速度
					float fSpeedX = pDataInfoMgr.GetDataFloat(STRSPEEDX);
					
					// Y向速度
					float fSpeedY = pDataInfoMgr.GetDataFloat(STRSPEEDY);
					float fRealSpeedX = MyBaseFunction.Def2RealX(fSpeedX);
					float fRealSpeedY = MyBaseFunction.Def2RealY(fSpeedY);
					// 角色层标题
					String strLayer = pDataInfoMgr.GetDataInfo(STRLAYER);
					
					// 设置角色信息
					pRoleInfo.SetCharacter(strCharacter);
					pRoleInfo.SetScale(fZoom);
					pRoleInfo.SetScore(iScore);
					pRoleInfo.SetSpeed(fRealSpeedX, fRealSpeedY);
					pRoleInfo.SetLayer(strLayer);
					
					// 随机脚本
					int iRandActionAmount = pDataInfoMgr.GetDataInt(RANDACTIONAMOUNT);
					// A randactionamount of 0 gives the role no random actions, so CRole falls
					// back to action 100.
					for (int iRandIndex = 0; iRandIndex < iRandActionAmount; iRandIndex++) {
						String strRandInfo = pDataInfoMgr.GetDataInfo(RANDACTION + iRandIndex);
						// 分解
						ArrayList<String> strRet = MyBaseFunction.SplitString(strRandInfo, ":");
						// Only values that split into exactly two parts are used, so "101:3" gives
						// action 101 with weight 3. Parts that are not integers make
						// Integer.parseInt throw NumberFormatException, which nothing here
						// catches.
						if (strRet.size() != 2) {
							continue;
						}
						
						// 脚本编号
						int iActionId = Integer.parseInt(strRet.get(0));
						// 出现次数
						int iRandValue = Integer.parseInt(strRet.get(1));
						
						// 构建随机动作信息
						CRandActionInfo pRandActionInfo = new CRandActionInfo(iActionId, iRandValue);
						
						pRoleInfo.AddRandActionInfo(pRandActionInfo);
					}
					
					AddRoleInfo(pRoleInfo);
				}
			}
		}

		// True whenever a context is set, even if the file did not load.
		return true;
	}

	// 通过标题取得角色信息
	public CRoleInfo GetRoleByTitle(String strTitle) {
		// Gives null for a title that was never loaded, which makes CRoleSystem.AddRole return
		// null.
		CRoleInfo pRoleInfo = m_RoleInfoMap.get(strTitle);
		if (pRoleInfo == null) {
			return null;
		}
		return pRoleInfo;
	}
}
