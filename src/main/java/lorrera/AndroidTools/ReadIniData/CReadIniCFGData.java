/*
 * Loads an INI-style file into a map from section title to CDataInfoMgr and answers lookups from
 * that map. LoadCFGFile turns readType into a source kind, builds the matching IReadIniType reader
 * and lets it fill the shared map. The raw and assets readers clear the map first, while the
 * private-directory reader adds to what an earlier load left. Lookups return only what has been
 * loaded so far.
 */
package lorrera.AndroidTools.ReadIniData;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;

public class CReadIniCFGData implements IReadCFGData{

	/**
	 * A HashMap, so the order GetDataByIndex walks is not the order of sections in the file and
	 * can change as sections are added.
	 */
	private Map<String, CDataInfoMgr> m_MapDataInfo = new HashMap<String, CDataInfoMgr>();
    /**
     * Reader from the most recent load; it is replaced on each call with a readType in range.
     */
    IReadIniType pReadIniType = null;

	/**
	 * LoadCFGFile picks a constant by its position, so reordering these constants changes what
	 * each caller's number means.
	 */
	public enum EREADINI_TYPE
	{
		EREADINI_RAW,     //从资源文件R中获取
		EREADINI_ASSETS,  //从资源文件Res/Assets中获取
		EREADINI_PRIVATE, //从内部存储区获取
		EREADINI_SDCARD,  //从sdcard中获取
	};
	
	public CReadIniCFGData()
	{
		m_MapDataInfo.clear();
	}
	
	@Override
	public int GetDataAmount() {
		return m_MapDataInfo.size();
	}

	/**
	 * Steps the map's iterator index times; an index at or past the size gives null, and a
	 * negative index passes the size check but never matches, so it also gives null.
	 */
	@Override
	public CDataInfoMgr GetDataByIndex(int index) {
		if (index < m_MapDataInfo.size())
		{
			int i = 0;
		    Iterator<Map.Entry<String, CDataInfoMgr>> it = m_MapDataInfo.entrySet().iterator();
		    while (it.hasNext())
		    {
		    	Map.Entry<String, CDataInfoMgr> item = it.next();
		    	if (i == index)
		    	{
		            CDataInfoMgr IniData = item.getValue();
		            return IniData;
		    	}
            	++i;
		    }
		}
		return null;
	}

	@Override
	public boolean LoadCFGFile(Context context, String strFileInfo, int readType) {
        boolean bRet = false;
		
		// A readType of 4 or more skips loading and returns false; a negative one makes
		// values()[readType] throw ArrayIndexOutOfBoundsException.
		int iLength = EREADINI_TYPE.values().length;
		if(iLength > readType)
		{
			EREADINI_TYPE eType = EREADINI_TYPE.values()[readType];
	        switch(eType)
	        {
	            case EREADINI_RAW: pReadIniType = new CReadIniType_Raw(); break;
	            case EREADINI_ASSETS: pReadIniType = new CReadIniType_Assets(); break;
	            case EREADINI_PRIVATE: pReadIniType = new CReadIniType_Privatedir(); break;
	            // There is no sdcard reader, so nothing is read; a reader kept from an earlier call
	            // is not used again.
	            case EREADINI_SDCARD: pReadIniType = null; break;
	            default: return bRet;
	        }
	        
	        if (pReadIniType != null)
	        	bRet = pReadIniType.ParseIni(context, strFileInfo, m_MapDataInfo);
		}

		return bRet;
	}

	/**
	 * Returns null when the section title is absent, but an empty string when the section exists
	 * and the key does not.
	 */
	@Override
	public String GetData(String strTitle, String strSection) {
		CDataInfoMgr objDataMgr = m_MapDataInfo.get(strTitle);
        if (objDataMgr != null)
        {
        	return objDataMgr.GetDataInfo(strSection);
        }
		return null;
	}
}
