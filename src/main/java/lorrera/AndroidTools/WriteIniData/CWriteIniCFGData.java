/*
 * Collects named sections, each holding a list of name/value items, and writes them to a file in
 * the app's private files directory as INI text. AddData fills the shared title-to-manager map,
 * and WriteCFGFile later turns the whole map into text through DataToString and writes it in one
 * piece. Each section becomes a "[title]" line followed by one "name=data" line per item, every
 * line ending in CRLF.
 */
package lorrera.AndroidTools.WriteIniData;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfo;
import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IWriteCFGData;

public class CWriteIniCFGData implements IWriteCFGData {
	/**
	 * Keyed by section title; being a HashMap, sections are written in its iteration order, not in
	 * the order they were added.
	 */
	private Map<String, CDataInfoMgr> m_MapDataInfo = null;

	public CWriteIniCFGData()
	{
		m_MapDataInfo = new HashMap<String,CDataInfoMgr>();
		m_MapDataInfo.clear();
	}

	public boolean AddData(String strTitle, CDataInfoMgr dataInfoMgr) 
	{
		boolean bAdded = false;
		
		// An empty title or a null manager is refused and false returned.
		if(strTitle.length() > 0 && m_MapDataInfo != null && dataInfoMgr != null)
		{
			// Adding a title that is already present replaces its earlier manager.
			m_MapDataInfo.put(strTitle, dataInfoMgr);
			bAdded = true;
		}
				
		return bAdded;
	}

	public boolean WriteCFGFile(Context context, String strFileInfo) 
	{
		boolean bWritten = false;
		
		if(context != null)
		{	
			File filePrivate = context.getFilesDir();
			if(filePrivate != null)
			{
				// strFileInfo is a name relative to getFilesDir, e.g. "cfg.ini" gives
				// "<filesDir>/cfg.ini".
				String strDirName = filePrivate.getPath() + "/" + strFileInfo;
				
				FileWriter filewrite = null;
				
				try {
					// Opening a FileWriter truncates any existing file, so the old content is gone
					// even if nothing is written afterwards.
					filewrite = new FileWriter(strDirName);
				} catch (IOException e) {
					e.printStackTrace();
					// A file that cannot be opened is not written.
					return bWritten;
				}
				
				String strWriteContext = DataToString(m_MapDataInfo);
				
				// Empty only when no section has a non-null manager; a section with zero items
				// still writes its "[title]" line. Only a write that completes counts as written,
				// and the file is closed either way.
				try (BufferedWriter buffwrite = new BufferedWriter(filewrite)) {
					if(strWriteContext.length() > 0)
					{
						buffwrite.write(strWriteContext);
						buffwrite.flush(); 
						bWritten = true;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
				
		return bWritten;
	}
	
    private String DataToString(Map<String, CDataInfoMgr> objDataInfoMgr)
	{
		String strWriteContext = "";
		Iterator<Map.Entry<String, CDataInfoMgr>> it = objDataInfoMgr.entrySet().iterator(); //定义一个迭代器
		CDataInfoMgr pDataInfoMgr = null;
		
        Map.Entry<String, CDataInfoMgr> entry ;    //定义一个Map.Entry
        while (it.hasNext())    //遍历所有键值对
        {
            entry = it.next();    //从迭代器中获取一个键值对
            pDataInfoMgr = entry.getValue();
            if(pDataInfoMgr != null)
            {
            	int iAmount = pDataInfoMgr.GetDataAmount();
        		// Example: title "Sound" with one item named Volume holding 5 yields
        		// "[Sound]\r\nVolume=5\r\n".
        		strWriteContext += "[" + entry.getKey() + "]\r\n";
        		//写相关的INFO
            	for(int iIndex = 0; iIndex < iAmount; iIndex++)
            	{
            		// Items are read by position from 0 up to GetDataAmount() - 1, so they keep
            		// the manager's order.
            		CDataInfo pDataInfo = pDataInfoMgr.GetDataInfoByIndex(iIndex);
            		strWriteContext += pDataInfo.GetName() + "=" + pDataInfo.GetData() + "\r\n";
            	}
            }                         
        }
        
        return strWriteContext;
	}

}
