/*
 * Keeps one shared map from scene title to CSceneInfo, loaded from the fixed resource R.raw.scene.
 * LoadSceneInfo stores the context, clears the map and calls ParseInfo. ParseInfo builds a
 * CSceneInfo for each titled section, scaling size and camera position with
 * MyBaseFunction.Def2RealX/Y. GetSceneByTitle returns null until a load has added that title.
 */
package lorrera.SceneSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.FiveChessGame.R;

public class CSceneInfoMgr {
	private static CSceneInfoMgr g_SceneInfoMgr = new CSceneInfoMgr() ;
	/**
	 * HashMap, so iteration order is not section order. A later section with the same title
	 * replaces the earlier one.
	 */
	private Map<String, CSceneInfo> m_SceneInfoMap = new HashMap<String, CSceneInfo>(); 

	private final String STRMAPPATH = "mappath";
	private final String STRMAPOBJPATH = "mapobjpath";
	private final String STRMAPMUSIC = "mapmusic";
	private final String STRENTEREFFECT = "entereffect";
	private final String STREXITEFFECT = "exiteffect";
	private final String STRWIDTH = "width";
	private final String STRHEIGHT = "height";
	private final String STRCAMERAPOS = "camerapos";
	
	/**
	 * Fixed resource. LoadSceneInfo has no parameter to read another file.
	 */
	private int  m_iSceneIniId  = R.raw.scene;
	private Context m_context = null ;
	
	public CSceneInfoMgr(){
		
	}

	public static CSceneInfoMgr GetInstance(){
		
		return g_SceneInfoMgr ;
	}
	
	//添加Scene
	public boolean AddSceneInfo(CSceneInfo pSceneInfo){
		if(null == pSceneInfo){
			
			return false ;
		}
		m_SceneInfoMap.put(pSceneInfo.GetTitle(), pSceneInfo);
		return true ;
	}
	//加载场景信息
	public boolean LoadSceneInfo(Context context){
		m_context = context ;
		// A null context returns false before the clear, so the scenes from any earlier load stay.
		if(null == m_context){
			
			return false ;
		}
		//清空场景数据
		m_SceneInfoMap.clear();
		//从INI中读取场景数据
		return ParseInfo() ; 
	}
	/**
	 * Returns true even when the file fails to load, so callers can't tell that case from an empty
	 * scene list.
	 */
	private boolean ParseInfo(){
		if(null == m_context)
		{
			
			return false ;
		}
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(null == pReadCFGData)
		{
			
			return true ;
		}
		int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
		if(pReadCFGData.LoadCFGFile(m_context , m_iSceneIniId+"" ,iType)){
			//循环读出场景信息
			final int iAmount  = pReadCFGData.GetDataAmount();
			for (int i = 0; i < iAmount; i++) 
			{
				CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i) ;
				if(null == pDataInfoMgr){
					
					continue ;
				}
				//获取标题
				String strTitle = pDataInfoMgr.GetTitleName();
				if(strTitle.length() <= 0){
					
					continue ;
				}		
				//添加场景对象
				CSceneInfo pSceneInfo = new CSceneInfo(strTitle);
				//获取地图路径
				String strMapPath = pDataInfoMgr.GetDataInfo(STRMAPPATH);
				pSceneInfo.SetMapPath(strMapPath);
				//获取地图物件路径
				String  strMapObjPath= pDataInfoMgr.GetDataInfo(STRMAPOBJPATH);
				pSceneInfo.SetMapObjPath(strMapObjPath);
				//获取地图音乐
				String strMapMusic = pDataInfoMgr.GetDataInfo(STRMAPMUSIC);
				pSceneInfo.SetMapMusic(strMapMusic);
				//获取进入地图效果
			    String strEnterEffect = pDataInfoMgr.GetDataInfo(STRENTEREFFECT);
				pSceneInfo.SetEnterMapEffect(strEnterEffect);
				//获取退出地图效果
			    String strExitEffect = pDataInfoMgr.GetDataInfo(STREXITEFFECT);
				pSceneInfo.SetExitMapEffect(strExitEffect);
				//获取地图宽度
				int iWidth = pDataInfoMgr.GetDataInt(STRWIDTH);
				// Read and scaled without a presence check, and truncated to int after scaling.
				int iRealWidth = (int)MyBaseFunction.Def2RealX(iWidth);
				pSceneInfo.SetWidth(iRealWidth);
				//获取地图高度
				int  iHeight= pDataInfoMgr.GetDataInt(STRHEIGHT);
				int iRealHeight = (int)MyBaseFunction.Def2RealY(iHeight);
				pSceneInfo.SetHeight(iRealHeight);
				//获取镜头位置
				String strPos = pDataInfoMgr.GetDataInfo(STRCAMERAPOS);
				
				// "120,80" gives camera 120, 80 before scaling. Text without a comma throws
				// ArrayIndexOutOfBoundsException, and non-numeric parts throw
				// NumberFormatException, either of which aborts the load.
				if(strPos.length() > 0){
					String strPosX = strPos.split( "[,]" )[ 0 ];
					String strPosY = strPos.split( "[,]" )[ 1 ];
					int iCameraX = Integer.parseInt(strPosX);
					int iCameraY = Integer.parseInt(strPosY);
					int iRealCameraX = (int)MyBaseFunction.Def2RealX(iCameraX);
					int iRealCameraY = (int)MyBaseFunction.Def2RealY(iCameraY);
					pSceneInfo.SetCameraPosX(iRealCameraX);
					pSceneInfo.SetCameraPosY(iRealCameraY);
				}
				

				AddSceneInfo(pSceneInfo);
			}
		}
		return true ;
	}
	
	//根据标题获取Scene
	public CSceneInfo GetSceneByTitle(String strTitle){
		// An unknown title returns null.
		CSceneInfo pSceneInfo = m_SceneInfoMap.get(strTitle);
		if(null == pSceneInfo){
			
			return  null;
		}
		return pSceneInfo;
	}
	
}
