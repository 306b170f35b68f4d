/*
 * Loads the elements of one page from a raw INI resource named by its numeric id. Each section
 * with a non-empty title becomes a CPageItem, stored in a map keyed by its id. LoadPagetItem
 * clears the map and reparses. After that, callers read items by id, by count or by position in
 * the map's iteration order.
 */
package lorrera.UISystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.BaseCode.MyBaseFunction;

public class CPageItemMgr {
	public CPageItemMgr(Context context, int iReadFileId)
	{
		m_PageItemMap = new HashMap<Integer, CPageItem>();
		m_context = context;
		m_iReadFileId = iReadFileId;
	}
	
	private Context m_context = null;
	/**
	 * Raw resource id; 0 or negative makes ParseData fail.
	 */
	private int m_iReadFileId = 0;//从文件里读取数据
	
	public CPageItem GetPageItem(int iId)
	{
		return m_PageItemMap.get(iId);
	}
	
	public int GetPageItemAmount()
	{
		return m_PageItemMap.size();
	}
	
	/**
	 * Walks the map each call, so the index follows HashMap iteration order, not file order. An
	 * index at or past the size returns null, and so does a negative one, since the counter never
	 * equals it.
	 */
	public CPageItem GetPageItemByIndex(int iIndex)
	{
		if (iIndex < m_PageItemMap.size())
		{
			int i = 0;
			
			Set<Map.Entry<Integer, CPageItem>> entries = m_PageItemMap.entrySet();
			for (Iterator<Map.Entry<Integer, CPageItem>> iter = entries.iterator(); iter.hasNext();)
			{
				Map.Entry<Integer, CPageItem> entry = iter.next();	
				CPageItem value = entry.getValue();	
				if (i == iIndex)
				{
					return value;
				}
				i++;
			}
			
		}
		return null;
	}
	
	private final String STRID = "id";
	private final String STRTYPE = "Type";
	private final String STRBACKGROUND = "background";
	private final String STREFFECT = "effect";

	private final String STRPOS = "pos";
	private final String STRALPHA = "alpha";
	
	private Map<Integer, CPageItem> m_PageItemMap = new HashMap<Integer, CPageItem> ();
	
	/**
	 * put replaces any earlier item with the same id, so the later section in a file wins.
	 */
	private boolean AddPageItem(CPageItem pPageItem)
	{
		if(pPageItem == null)
			return false;
	
		m_PageItemMap.put(pPageItem.Getid(), pPageItem);
		return true;
	}
	
	/**
	 * A null context returns false before the map is cleared, which leaves any earlier items in
	 * place.
	 */
	public boolean LoadPagetItem(Context context)
	{
		m_context = context;
		if(m_context == null)
			return false;
		m_PageItemMap.clear();
		return ParseData();
	}
	
	private boolean ParseData()
	{	
		if(m_context == null || m_iReadFileId <= 0)
			return false;
		
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if (pReadCFGData == null)
			return true;
		
		// The file is opened as a raw resource, and its id is passed as a decimal string.
		int iFileType = CReadIniCFGData.EREADINI_TYPE.EREADINI_RAW.ordinal();
		if (! pReadCFGData.LoadCFGFile(m_context, m_iReadFileId + "", iFileType))
			return false;
		
		int iAmount = pReadCFGData.GetDataAmount();
		for (int i = 0; i < iAmount; i++)
		{
			CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
			if (pDataInfoMgr == null)
				continue;
			
			String strTitle = pDataInfoMgr.GetTitleName();
			if (strTitle.length() <= 0)
				continue;
			
			String strId = pDataInfoMgr.GetDataInfo(STRID);
			// A non-numeric id value throws NumberFormatException, which ends the whole parse.
			int iId = Integer.parseInt(strId);
			
			CPageItem pData = new CPageItem(iId,pDataInfoMgr);
			pData.SetTitle(strTitle);
			
			//背景
			String strBackGround = pDataInfoMgr.GetDataInfo(STRBACKGROUND);
			pData.SetBackGround(strBackGround);
			
			//特效
			String strEffect = pDataInfoMgr.GetDataInfo(STREFFECT);
			pData.SetEffect(strEffect);
			
			String strType = pDataInfoMgr.GetDataInfo(STRTYPE);
			int iType = Integer.parseInt(strType);
			pData.SetType(iType);
			
			float fAlpha = pDataInfoMgr.GetDataFloat(STRALPHA);
			// A value of 0 counts as unset and becomes 1.
			if(fAlpha == 0)
				fAlpha = 1;
			pData.SetAlpha(fAlpha);
			
			//pos=54,50
			String strPos = pDataInfoMgr.GetDataInfo(STRPOS);
			// "54,50" gives x 54 and y 50. For ",50" x is empty and skipped. Input with no comma
			// after x, such as "54," whose trailing empty part split drops, has no index 1 and
			// throws.
			String strPosX = strPos.split("[,]")[0];
			String strPosY = strPos.split("[,]")[1];
			if(strPosX.length() > 0)
			{
				int iPosX = Integer.parseInt(strPosX);
				// Scales a design coordinate to the real screen, and the cast truncates the
				// result.
				int iRealPosX = (int)MyBaseFunction.Def2RealX(iPosX);
				pData.SetPosX(iRealPosX);
			}
			
			if(strPosY.length() > 0)
			{
				int iPosY = Integer.parseInt(strPosY);
				int iRealPosX = (int)MyBaseFunction.Def2RealY(iPosY);
				pData.SetPosY(iRealPosX);
			}
			this.AddPageItem(pData);
		}
		return true;
	}
}
