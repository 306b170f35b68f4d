/*
 * Keeps the best score for each title in a shared instance. The scores come from scoreboard.ini in
 * the app's private files directory, which is seeded from a raw resource the first time. Whenever
 * a record is raised, the whole file is rewritten. LoadScoreInfo must run first to set the
 * context; until then WriteHeroInfoNew returns false and writes nothing.
 */
package lorrera.ScoreLevSystem;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.Include.IWriteCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.AndroidTools.WriteIniData.CWriteIniCFGData;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.FiveChessGame.R;

public class CScoreInfoMgr 
{
	private static CScoreInfoMgr g_ScoreInfoMgr = new CScoreInfoMgr();
	private Context m_context;
	/**
	 * Title to record; adding a record whose title is already present replaces the old one.
	 */
	private Map<String, CScoreInfo> m_MapScoreInfo = new HashMap<String, CScoreInfo>();
	
	final private String m_strScoreBoard = "scoreboard.ini";
	final private String SCOREHIGHEST = "scorehighest";

	public CScoreInfoMgr()
	{
		
	}

	public static CScoreInfoMgr GetInstance()
	{
		return g_ScoreInfoMgr;
	}

	/**
	 * Only looks up; unknown titles give null and nothing is created.
	 */
	public CScoreInfo GetScoreInfoNew(String strTitle)
	{
		CScoreInfo pScoreInfo =  m_MapScoreInfo.get(strTitle);
		return pScoreInfo;
	}
	
	/**
	 * Only a strictly higher score is stored and saved. Suppose the best is 200: a score of 200
	 * returns false and 250 updates the record and rewrites the file. Unknown titles return false.
	 */
	public boolean UpDataHighest(String strTitle, int iScore)
	{
		CScoreInfo pScoreInfo = GetScoreInfoNew(strTitle);
		if(pScoreInfo != null && pScoreInfo.GetScoreHighest() < iScore)
		{
			pScoreInfo.SetScoreHighest(iScore);
			WriteHeroInfoNew();
			return true;
		}
		return false;
	}
	
	public boolean AddScoreInfo(CScoreInfo pScoreInfo)
	{
		if(pScoreInfo == null) return false;
		m_MapScoreInfo.put(pScoreInfo.GetTitle(), pScoreInfo);
		return true;
	}
	
	public boolean WriteHeroInfoNew()
	{
		IWriteCFGData pWriteCFGData = new CWriteIniCFGData();
		// With no context or no records, nothing is written and false is returned.
		if(m_MapScoreInfo == null || m_context == null || m_MapScoreInfo.size() <= 0) return false;
		Iterator<Map.Entry<String, CScoreInfo>> it = m_MapScoreInfo.entrySet().iterator();
		while(it.hasNext()) 
		{
			Map.Entry<String, CScoreInfo> entry = it.next();
			CScoreInfo pScoreInfo = entry.getValue();
			
			// Each record becomes a section named after its title, holding the single scorehighest
			// key.
			CDataInfoMgr pDataInfoMgr = new CDataInfoMgr("" + pScoreInfo.GetTitle());
			pDataInfoMgr.AddDataInfo(SCOREHIGHEST, "" + pScoreInfo.GetScoreHighest());
	    	pWriteCFGData.AddData("" + pScoreInfo.GetTitle(), pDataInfoMgr);
		}
		
		// The write result is not checked; true is returned once the write has been called.
		pWriteCFGData.WriteCFGFile(m_context, m_strScoreBoard);
		return true;
	}

	public boolean LoadScoreInfo(Context context)
	{
		m_context = context;
		if(m_context == null) return false;
		// Cleared first so that reloading replaces the records instead of merging into them.
		m_MapScoreInfo.clear();
		return ParseScoreBoard();
	}
	
	
	private boolean ParseScoreBoard()
	{
		if(m_context == null) return false;
		
		File filePrivate = m_context.getFilesDir();
		String strDirName = "" + filePrivate.getPath() + "/" + m_strScoreBoard;
		//判断是否有这个scoreboard，如果没有，则拷贝rawdata到data
		if(MyBaseFunction.HaveFile(strDirName) == false)
		{
			MyBaseFunction.CopyFile(R.raw.scoreboard + "", strDirName, MyBaseFunction._COPY_TYPE._COPY_RAWTODATA);
		}
		
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(pReadCFGData != null)
		{
			//读取用户自己文件夹下的
			int iType =  CReadIniCFGData.EREADINI_TYPE.EREADINI_PRIVATE.ordinal();
			if(pReadCFGData.LoadCFGFile(m_context, m_strScoreBoard, iType))
			{
				int iAmount = pReadCFGData.GetDataAmount();
				//开始解析数据
				for(int i = 0; i < iAmount; i++)
				{
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
					if(pDataInfoMgr != null)
					{
						String strTitle = pDataInfoMgr.GetTitleName();
						
						//创建一个分数记录
						if(strTitle.length() > 0)
						{
							CScoreInfo pScoreInfo = new CScoreInfo(strTitle);
							int iScoreHighest = pDataInfoMgr.GetDataInt(SCOREHIGHEST);
							pScoreInfo.SetScoreHighest(iScoreHighest);
							//Add 到列表
							AddScoreInfo(pScoreInfo);
						}
					}
				}
			}
		}
		// Returns true even when the file could not be read, leaving the map empty.
		return true;
	}
	
}
