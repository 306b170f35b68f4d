/*
 * Process-wide registry of sprite models read from a raw INI resource. LoadSpriteModelInfo stores
 * the context and engine, clears the map and turns each section into a CSpriteModelInfo: texture
 * path and size, fade times, frame grid, then action lists for ids 100 to 103 in that order, and
 * finally builds and loads the texture. Each model is stored under its section title, which
 * CSpriteSystem later uses to look it up.
 */
package lorrera.SpriteSystem;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.engine.Engine;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.FiveChessGame.R;

public class CSpriteModelInfoMgr
{
	private static CSpriteModelInfoMgr g_SpriteModelInfoMgr = new CSpriteModelInfoMgr();
	private Context m_context = null;
	private Engine m_eEngine = null; 
	/**
	 * Raw resource id, handed to the reader as a decimal string.
	 */
	private int m_iSpriteId = R.raw.spritemodel;
	private String TEXTUREPATH = "texturepath";
	private String TEXTURESIZEX = "texturesizex";
	private String TEXTURESIZEY = "texturesizey";
	private String FADEOUTTIME = "fadeouttime";
	private String FADEINTIME = "fadeintime";
	private String FRAMEX = "framex";
	private String FRAMEY = "framey";
	private String ACTION = "action";
	/**
	 * Action ids read as keys action100 through action103; their order fixes each action's
	 * starting frame.
	 */
	private ArrayList<Integer> m_ActionList = new ArrayList<Integer>();
	private Map<String, CSpriteModelInfo> m_SpriteModelInfoMap = new HashMap<String, CSpriteModelInfo>();
	
	public CSpriteModelInfoMgr()
	{
		m_ActionList.clear();
		m_ActionList.add(100);
		m_ActionList.add(101);
		m_ActionList.add(102);
		m_ActionList.add(103);

	}
	
	public static CSpriteModelInfoMgr GetInstance()
	{
		return g_SpriteModelInfoMgr;
	}
	
	public boolean AddSpriteModelInfo(CSpriteModelInfo pSpriteModelInfo) 
	{
		boolean bResult = false;
		if(pSpriteModelInfo == null)
		{
			return bResult;
		}
		// Keyed by title, so a later model with the same title replaces the earlier one.
		m_SpriteModelInfoMap.put(pSpriteModelInfo.GetSpriteModelTitle(), pSpriteModelInfo);
		bResult = true;
		return bResult;
	}
	
	public boolean LoadSpriteModelInfo(Context context, Engine eEngine) 
	{
		boolean bResult = false;
		m_context = context;
		m_eEngine = eEngine;
		if(m_context == null)
		{
			return bResult;
		}
		// Cleared before parsing so a repeated load replaces models rather than merging them.
		m_SpriteModelInfoMap.clear();
		bResult = ParseInfo();
		return bResult;
	}
	
	private boolean ParseInfo()
	{
		boolean bResult = false;
	
		if(m_context == null)
		{
			return bResult;
		}
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(pReadCFGData == null)
		{
			return bResult;
		}
	
		int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
		// A missing or unreadable file still returns true, leaving the map empty.
		if(false == pReadCFGData.LoadCFGFile(m_context, m_iSpriteId + "", iType))
		{
			//配置文件读取失败时不视为错误
			bResult = true;
			return bResult;
		}
		int iAmount = pReadCFGData.GetDataAmount();
    	for(int iDataIndex = 0; iDataIndex < iAmount; ++iDataIndex)
    	{
    		//获取该组的数据
    		CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(iDataIndex);
    		if(pDataInfoMgr == null)
    		{
    			continue;
    		}
    		
    		//创建Sprite数据对象
    		String strTitle = pDataInfoMgr.GetTitleName();
    		// Sections without a title are skipped because the title is the map key.
    		if(strTitle.length() <= 0)
    		{
    			continue;
    		}
    	
    		CSpriteModelInfo pSpriteModelInfo = new CSpriteModelInfo(strTitle);
    		String strTexurePath = pDataInfoMgr.GetDataInfo(TEXTUREPATH);
    		pSpriteModelInfo.SetTexturePath(strTexurePath);
    		int iTextureSizeX = pDataInfoMgr.GetDataInt(TEXTURESIZEX);
    		int iTextureSizeY = pDataInfoMgr.GetDataInt(TEXTURESIZEY);
    		pSpriteModelInfo.SetTextureSize(iTextureSizeX, iTextureSizeY);
    		int iFadeOutTime = pDataInfoMgr.GetDataInt(FADEOUTTIME);
    		int iFadeInTime = pDataInfoMgr.GetDataInt(FADEINTIME);
    		pSpriteModelInfo.SetFadeOutTime(iFadeOutTime);
    		pSpriteModelInfo.SetFadeInTime(iFadeInTime);
    		int iFrameX = pDataInfoMgr.GetDataInt(FRAMEX);
    		int iFrameY = pDataInfoMgr.GetDataInt(FRAMEY);
    		pSpriteModelInfo.SetFrameAmount(iFrameX, iFrameY);
    		
    		//处理动作的数据
    		int iBeginFrame = 0;
    		for(int iIndexAction = 0; iIndexAction < m_ActionList.size(); ++iIndexAction)
    		{
    			int iActionId = m_ActionList.get(iIndexAction);
    			String strActionName = ACTION + "" + iActionId;
        		String strActionList = pDataInfoMgr.GetDataInfo(strActionName);
        		if(strActionList.length() <= 0)
        		{
        			continue;
        		}
        		// Start frames accumulate: if action100 has 3 times and action101 has 4, action101
        		// begins at frame 3 and the next present action at 7; absent actions add nothing.
        		int iActionAmount = pSpriteModelInfo.SetActionInfo(iActionId, iBeginFrame, strActionList);
        		iBeginFrame += iActionAmount;
 
    		}
    		
    		// The action count selects a static or a tiled texture, so every action must be
    		// registered before this call.
    		int iAmountAction = pSpriteModelInfo.GetActionAmount();
    		pSpriteModelInfo.ParseTextureData(m_context, m_eEngine, iAmountAction, strTexurePath, iTextureSizeX, iTextureSizeY, iFrameX, iFrameY);
    		
    		//获得数据结果后添加到模型管理类中.
    		AddSpriteModelInfo(pSpriteModelInfo);
    	}
    	
		bResult = true;
		return bResult;
	}
	
	/**
	 * Returns null for a title that was never loaded.
	 */
	public CSpriteModelInfo GetSpriteModelInfoById(String strModelTitle)
	{
		CSpriteModelInfo pCharacterInfo = m_SpriteModelInfoMap.get(strModelTitle);
		if(pCharacterInfo == null)
		{
			pCharacterInfo = null;
		}
		return pCharacterInfo;
			
	}
}
