/*
 * Singleton that reads the font configuration from a raw resource and keeps one CFontObj per
 * configured title. LoadFontInfo stores the context and engine, empties the map and calls
 * ParseInfo, which creates a font for each entry with a non-empty title from its path, size and
 * color keys. Lookups then go through GetFontInfoByTitle, and LoadFontInfo must have set the
 * context and engine before any font can be built.
 */
package lorrera.FontSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.font.FontFactory;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.FiveChessGame.R;

public class CFontObjMgr {

	private static CFontObjMgr g_FontInfoMgr= new CFontObjMgr();


	private Map<String,CFontObj> m_FontObjMap=new HashMap<String,CFontObj>();
	
	
	private int m_iFontIniId = R.raw.fonts;
	
	
	private Context m_context=null;
	private Engine m_eEngine=null;
	
	
	private final String STRSSIZE="size";
	private final String STRPATH="path";
	private final String STRCOLOR="color";

	public CFontObjMgr()
{
		
}
	
	
	public static CFontObjMgr GetInstance()
	{
		return g_FontInfoMgr;
	}
	
	

	
	private boolean AddFontObj(CFontObj pFontObj)
	{
		if(pFontObj==null)
		{
			return false;
		}
		// A second font with the same title replaces the first.
		m_FontObjMap.put(pFontObj.GetFontTitle(), pFontObj);
		
		
		return true;
	}
	
	public boolean LoadFontInfo(Context context,Engine eEngine)
	{
		m_context = context;
		m_eEngine = eEngine;
		
		if(m_context==null||m_eEngine==null)
		{
			return false;
		}
		
		m_FontObjMap.clear();
		
		
		boolean bRet=false;
		
		
		bRet = ParseInfo();
		
		return bRet;
	}
	
	
	private boolean ParseInfo()
	{
	
		if(m_context==null)
		{
			return false;
		}
		// 读取游戏数据
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(pReadCFGData==null )
		{
		   return true;	
		}
		
		int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
		// If the file cannot be loaded the method still returns true, leaving the map empty.
		if(pReadCFGData.LoadCFGFile(m_context, ""+m_iFontIniId,iType)==false)
		{
		  return 	true;	
		}
		// Set before any font is created so that configured paths are resolved under the font/
		// asset folder.
		FontFactory.setAssetBasePath("font/");
		int iAmount = pReadCFGData.GetDataAmount();
		for(int i=0;i<iAmount;i++)
		{
			CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
			if(pDataInfoMgr==null)
			{
				continue;
			}
			String strTitle = pDataInfoMgr.GetTitleName();
			if(strTitle.length()<=0)
			{
				continue;
			}
			String strPath = pDataInfoMgr.GetDataInfo(STRPATH);
			int iSize = pDataInfoMgr.GetDataInt(STRSSIZE);
			int iColor = pDataInfoMgr.GetDataInt(STRCOLOR);
			CFontObj pFontObj  = new CFontObj(m_context,m_eEngine,strTitle,iSize,strPath,iColor);
			AddFontObj(pFontObj);
		}
		
		return true;	
	}
	
	
	public CFontObj GetFontInfoByTitle(String strTitle)
	{
		CFontObj pFontObj=  m_FontObjMap.get(strTitle);
		
		if(pFontObj==null)
		{
			return null;
		}
		
		return pFontObj;
		
	}
}
