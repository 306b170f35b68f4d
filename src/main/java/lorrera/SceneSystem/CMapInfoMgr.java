/*
 * Keeps one shared, ordered list of CMapInfo entries loaded from a raw INI resource. LoadMapInfo
 * stores the context, clears the list and calls ParseInfo. ParseInfo turns each titled section
 * into a CMapInfo, scales positions and speeds with MyBaseFunction.Def2RealX/Y, and splits the
 * random action IDs. Callers then read the entries by index. Each successful load replaces the
 * previous entries.
 */
package lorrera.SceneSystem;

import android.content.Context;

import java.util.ArrayList;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.BaseCode.MyBaseFunction;

public class CMapInfoMgr {
	/**
	 * Created eagerly. The constructor is public, so any other instance keeps a separate, unshared
	 * list.
	 */
	private static CMapInfoMgr g_MapInfoMgr = new CMapInfoMgr() ;
	/**
	 * Keeps INI section order. Duplicate titles are all kept.
	 */
	private ArrayList<CMapInfo> m_MapInfoArray= new ArrayList<CMapInfo>() ;
	private Context m_context = null ;
	private final String STRCHARACTER = "character";
	private final String STRSCAL = "scale";
	private final String STRSMOVEX = "movex";
	private final String STRSMOVEY = "movey";
	private final String STRSHOWTIME = "showtime";
	private final String STRLYAER = "layer";
	private final String STRPOSX = "posx" ;
	private final String STRPOSY = "posy" ;
	private final String STRSHOWTYPE = "showtype" ;
	private final String STRSHOWTYPEPARAM = "showtypeparam";
	private final String STRLOOPTIME = "looptime";
	private final String STRRANDACTION = "randaction";
	private final String STRRANDACTIONPARAM = "randactionparam";

	public CMapInfoMgr(){
		
	}

	public static CMapInfoMgr GetInstance(){
		return g_MapInfoMgr ;
	}
	
	//添加MapInfo
	public boolean AddMapInfo(CMapInfo pMapInfo){
		// Null entries are rejected. Nothing else is checked, not even duplicates.
		if(null == pMapInfo){
			return false ;
		}
		m_MapInfoArray.add(pMapInfo);
		return true ;
	}
	//加载地图物件
	public boolean LoadMapInfo(Context context, int iRawMapId){
		// The context is stored before the check. A null context returns false and leaves the
		// earlier entries uncleared.
		m_context = context ;
		if(null == m_context){
			return false ;
		}
		//清空地图物件数据
		m_MapInfoArray.clear();
		//从INI中读取地图物件数据
		return ParseInfo(iRawMapId) ; 
	}
	/**
	 * Returns false only without a context. A file that fails to load or has no sections still
	 * returns true with an empty list.
	 */
	private boolean ParseInfo(int iRawMapId){
		if(null == m_context)
		{
			return false ;
		}
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(null == pReadCFGData)
		{
			return true ;
		}
		// The resource id is passed as its decimal string, together with the ordinal of the
		// raw-resource read type.
		int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
		if(pReadCFGData.LoadCFGFile(m_context , iRawMapId+"" ,iType)){
			//循环读出地图物件信息
			final int iAmount  = pReadCFGData.GetDataAmount();
			for (int i = 0; i < iAmount; i++) {
				CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i) ;
				if(null == pDataInfoMgr){
					continue ;
				}
				//获取标题
				String strTitle = pDataInfoMgr.GetTitleName();
				// Sections without a title are skipped and never reach the list.
				if(strTitle.length() <= 0){
					continue ;
				}
				//添加地图物件对象
				CMapInfo pMapInfo = new CMapInfo(strTitle);
				//获取角色
				String strCharacter = pDataInfoMgr.GetDataInfo(STRCHARACTER);
				//设置角色数据
				pMapInfo.SetCharacter(strCharacter);
				int iPosX = pDataInfoMgr.GetDataInt(STRPOSX);
				// The scaled position is truncated by the int cast, so 12.7 is stored as 12.
				float fRealPosX = MyBaseFunction.Def2RealX(iPosX);
				pMapInfo.SetPosX((int)fRealPosX);
				int  iPosY = pDataInfoMgr.GetDataInt(STRPOSY);
				float fRealPosY = MyBaseFunction.Def2RealY(iPosY);
				pMapInfo.SetPosY((int)fRealPosY);
				//获取缩放比例
				float fScale = pDataInfoMgr.GetDataFloat(STRSCAL);
				pMapInfo.SetScale(fScale);
				//获取移动速度X
				float fMoveX = pDataInfoMgr.GetDataFloat(STRSMOVEX);
				// Speeds stay float, so unlike positions they keep fractional values after
				// scaling.
				float fRealMoveX = MyBaseFunction.Def2RealX(fMoveX);
				pMapInfo.SetMoveX(fRealMoveX);
				//获取移动速度Y
				float fMoveY = pDataInfoMgr.GetDataFloat(STRSMOVEY);
				float fRealMoveY = MyBaseFunction.Def2RealY(fMoveY);
				pMapInfo.SetMoveY(fRealMoveY);
				//获取显示时间
				int iShowTime = pDataInfoMgr.GetDataInt(STRSHOWTIME);
				pMapInfo.SetShowTime(iShowTime);
				//获取层次
				String strLayer = pDataInfoMgr.GetDataInfo(STRLYAER);
				pMapInfo.SetLayer(strLayer);
				//获取显示方式
				int iShowType = pDataInfoMgr.GetDataInt(STRSHOWTYPE);
				pMapInfo.SetShowType(iShowType);
				//获取显示方式参数
				String strShowTypeParam = pDataInfoMgr.GetDataInfo(STRSHOWTYPEPARAM);
				pMapInfo.SetShowTypeParam(strShowTypeParam);
				//获取离开屏幕之后的循环播放次数
				int iLoopTime = pDataInfoMgr.GetDataInt(STRLOOPTIME);
				pMapInfo.SetLoopTime(iLoopTime);
				//随机动作ID数组
				String strRandAction =  pDataInfoMgr.GetDataInfo(STRRANDACTION);
				// "3,5,7" gives [3, 5, 7]. A trailing comma is dropped by split. An empty middle
				// entry or a spaced one such as "3, 5" makes parseInt throw NumberFormatException,
				// which ends the whole load.
				if(strRandAction.length() > 0){
					String [] strActionList = strRandAction.split("[,]");
					if(strActionList.length > 0){
						ArrayList<Integer> ActionList = new ArrayList<Integer>();
						for(int iIndex = 0; iIndex < strActionList.length ; iIndex++){
							Integer iAction = Integer.parseInt(strActionList[iIndex]) ;
							ActionList.add(iAction);
						}
						pMapInfo.SetArrayRandAction(ActionList);
					}
				}
				//获取随机动作参数
				String strRandActionParam = pDataInfoMgr.GetDataInfo(STRRANDACTIONPARAM);
				pMapInfo.SetRandActionParam(strRandActionParam);
				
				// Always succeeds here, because pMapInfo is never null.
				AddMapInfo(pMapInfo);
			}
		}
		return true ;
	}
	
	//根据索引获取MapInfo
	public CMapInfo GetMapInfoByIndex(int iIndex){
		final int iSize = m_MapInfoArray.size() ;
		// An out-of-range index, including any index on an empty list, returns null instead of
		// throwing.
		if(iIndex < 0 || iSize <= iIndex)
		{
			return null;
		}
		return  m_MapInfoArray.get(iIndex);
	}
	//获取数量
	public int GetMapInfoAmount(){
		return m_MapInfoArray.size() ;
	}
}
