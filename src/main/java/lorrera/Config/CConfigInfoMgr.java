/*
 * Loads and saves the user settings kept in config.ini in the app's private files directory,
 * holding them in one CConfigInfo. LoadComfigInfo must be called first: it stores the context that
 * WriteConfigInfo reuses and, on first run, seeds the file from a bundled raw resource before
 * reading it. Only a file with exactly one titled section produces a CConfigInfo, and writing
 * emits that same single section.
 */
package lorrera.Config;

import android.content.Context;

import java.io.File;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.Include.IWriteCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.AndroidTools.WriteIniData.CWriteIniCFGData;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.FiveChessGame.R;

public class CConfigInfoMgr {
	private static CConfigInfoMgr g_ConfigInfoMgr = new CConfigInfoMgr();
	private Context m_context;

	private final String m_strConfig = "config.ini"; 
	
	private final String STRSOUNDSTATUS = "SoundStatus";
	private final String STRHINT = "hint";
	
	CConfigInfo m_configInfo;
	
	public CConfigInfoMgr()
	{
		
	}
	
	public static CConfigInfoMgr GetInstance()
	{
		return g_ConfigInfoMgr;
	}
	
	public CConfigInfo GetConfigInfo()
	{
		return m_configInfo;
	}
	
	public boolean WriteConfigInfo()
	{
		boolean bRet = false;
		
		if(m_configInfo == null)
			return false;
		
		IWriteCFGData pWriteCFGData = new CWriteIniCFGData();
		// The section is named with the loaded title, so a later read finds the same single
		// section that was written.
		CDataInfoMgr pDataInfoMgr = new CDataInfoMgr("" + m_configInfo.GetTitle());
		
		pDataInfoMgr.AddDataInfo(STRSOUNDSTATUS, "" + m_configInfo.GetSoundStatus());
		
		// Hint is stored as 1 or 0, matching the check ParseConfig applies when reading it back.
		if(m_configInfo.GetHintState())
		{
			pDataInfoMgr.AddDataInfo(STRHINT, "1");
		}
		else
		{
			pDataInfoMgr.AddDataInfo(STRHINT, "0");
		}
		
		pWriteCFGData.AddData("" + m_configInfo.GetTitle(), pDataInfoMgr);
		pWriteCFGData.WriteCFGFile(m_context, m_strConfig);
		
		bRet = true;
		
		return bRet;
	}
	
	public boolean LoadComfigInfo(Context context)
	{
		boolean bRet = false;
		
		m_context = context;
		
		// Returns true for any non-null context unless the single section is missing or untitled,
		// even if the file could not be read.
		bRet = m_context == null ? false : ParseConfig();
		
		return bRet;
	}
	
	private boolean ParseConfig()
	{
		boolean	bRet = false;
		
		if(m_context == null)
			return bRet;
		
		File filePrivate = m_context.getFilesDir();
		String strDirName = filePrivate.getPath() + "/" + m_strConfig;
		
		// copy the default config from the raw resource on first run
		if(!MyBaseFunction.HaveFile(strDirName))
		{
			MyBaseFunction.CopyFile(R.raw.config + "", strDirName, MyBaseFunction._COPY_TYPE._COPY_RAWTODATA);
		}
		
		IReadCFGData pReadCFGData = new CReadIniCFGData();
		if(pReadCFGData != null)
		{
			// The private type reads from the files directory checked above, not from the raw
			// resource.
			int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_PRIVATE.ordinal();
			bRet = pReadCFGData.LoadCFGFile(m_context, m_strConfig,iType);
			if(bRet)
			{
				int iAmount = pReadCFGData.GetDataAmount();
				
				if(iAmount == 1)
				{
					CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(0);
					
					// A missing SoundStatus yields 0, which CConfigInfo treats as sound off,
					// unlike its own default of 1.
					Integer iSoundStatus = 0;
					String strSoundStatus,strTitle;
					
					if(pDataInfoMgr == null)
						return false;
					
					strTitle = pDataInfoMgr.GetTitleName();
					if(strTitle.length() <= 0)
						return false;
					
					strSoundStatus = pDataInfoMgr.GetDataInfo(STRSOUNDSTATUS);
					if(strSoundStatus.length() > 0)
					{
						iSoundStatus = Integer.parseInt(strSoundStatus);
					}
					
					m_configInfo = new CConfigInfo(strTitle);
					m_configInfo.SetSoundStatus(iSoundStatus.intValue());
					
					int iHintStatus = pDataInfoMgr.GetDataInt(STRHINT);
					// Any hint value other than 1 turns hints off.
					if(iHintStatus == 1)
					{
						m_configInfo.SetHintStatus(true);
					}
					else
					{
						m_configInfo.SetHintStatus(false);
					}
				}
			}
		}
		
		bRet = true;
		return bRet;
	}
}
