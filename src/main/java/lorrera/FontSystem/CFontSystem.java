/*
 * Singleton front end for drawing text: Init hands the context and engine to CFontObjMgr to load
 * the configured fonts, and CreateTextObjByFontTitle builds a CTextObj from the font looked up by
 * title.
 */
package lorrera.FontSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.engine.Engine;

public class CFontSystem {
static CFontSystem g_pLightEffectSystem;
	
	static
	{
		g_pLightEffectSystem = new CFontSystem();
	}
	private Map<String,CFontObj> m_FontObjMap = new HashMap<String,CFontObj>();
	private Engine m_pEngine=null;
	
// 单例
	public static CFontSystem GetInstance()
	{
		return g_pLightEffectSystem;
	}
	
	public boolean Init(Context context,Engine eEngine)
	{
		m_pEngine = eEngine;
		CFontObjMgr.GetInstance().LoadFontInfo(context, m_pEngine);
		return true;
	}
	
	
	public CTextObj CreateTextObjByFontTitle(String strTitle,float fPosX,float fPosY,String strText)
	{
		if( m_pEngine==null)
			return null;
		
		CFontObj pFontObj = CFontObjMgr.GetInstance().GetFontInfoByTitle(strTitle);
		// An unknown title falls back to the font titled Normal; if that is also missing, or its
		// font did not load, no text is created.
		if(pFontObj==null)
		{
			pFontObj = CFontObjMgr.GetInstance().GetFontInfoByTitle("Normal");
			if(pFontObj==null)
			{
			   return null;	
			}
		}
		if(pFontObj.GetFont()==null)
		{
			return null;
		}
		
		CTextObj pTextObj = new CTextObj(m_pEngine,pFontObj,fPosX,fPosY,strText);
		return pTextObj;
	}
	
	
	public boolean Destroy()
	{
		
		return true;
	}
	
}
