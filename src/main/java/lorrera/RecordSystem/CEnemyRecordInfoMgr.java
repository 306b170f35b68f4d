/*
 * Keeps every opponent record in memory, keyed by title, and mirrors the whole map to
 * enemyrecord.ini in the app's private files folder. LoadEnemyRecord must come first: it stores
 * the context, seeds the file from a raw resource if it is absent, and parses each section into a
 * record. Creating a record, changing a score or clearing the records rewrites the full file
 * through WriteEnemyInfoNew. Until a context is stored, that method does nothing and returns
 * false.
 */
package lorrera.RecordSystem;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.Include.IWriteCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.AndroidTools.WriteIniData.CWriteIniCFGData;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.EnemySystem.CEnemyInfo;
import lorrera.FiveChessGame.R;

public class CEnemyRecordInfoMgr {
	private static CEnemyRecordInfoMgr g_EnemyInfoNewMgr = new CEnemyRecordInfoMgr ();
	private final String m_strEnemy="enemyrecord.ini";
	/**
	 * Raw resource copied to the private file when no saved file exists yet.
	 */
	private int m_iEnemyRecord = R.raw.enemyrecord;
	private final String STRNAME="name",SCORE="score",LEVTYPE="levtype";
	private final String LEV="lev",STRHEAD="head";
	private final String CACULPLAYTIME="cacul_playtime",CACULSUCCESS="cacul_success";
	public final String INDEX="_";
	/**
	 * Stored by LoadEnemyRecord; null until then.
	 */
	private Context m_context;
	private Map<String, CEnemyRecordInfo> m_EnemyRecordMap = new HashMap<String, CEnemyRecordInfo> ();
	
	public CEnemyRecordInfoMgr(){	
	}
    public static CEnemyRecordInfoMgr GetInstance(){
    	return g_EnemyInfoNewMgr;
    }
    //Get the enemy info
    public CEnemyRecordInfo GetEnemyRecordInfo(String strTitle){
    	return m_EnemyRecordMap.get(strTitle);
    }
    /**
     * Copies the enemy definition's starting values into a new record and adds it under the
     * definition's title, replacing any record with that title, then saves at once. Null input
     * returns null and writes nothing.
     */
    public CEnemyRecordInfo CreateEnemyRecordInfoByEnemy(CEnemyInfo pEnemyInfo){
    	CEnemyRecordInfo pEnemyRecordInfo=null;
    	if(pEnemyInfo==null){
    		pEnemyRecordInfo=null;
    	}else{
    		pEnemyRecordInfo = new CEnemyRecordInfo(pEnemyInfo.GetTitle());
    		pEnemyRecordInfo.SetEnemyName(pEnemyInfo.GetEnemyName());
    		pEnemyRecordInfo.SetHead(pEnemyInfo.GetHead());
    		pEnemyRecordInfo.SetScore(pEnemyInfo.GetInitScore());
    		pEnemyRecordInfo.SetLevType(pEnemyInfo.GetLevType());
    		pEnemyRecordInfo.SetLev(pEnemyInfo.GetLev());
    		pEnemyRecordInfo.SetPlayTime(pEnemyInfo.GetPlayTime());
    		pEnemyRecordInfo.SetWinTime(pEnemyInfo.GetWinTime());
    		pEnemyRecordInfo.SetIndex(pEnemyInfo.GetIndex());

    		AddEnemyInfo(pEnemyRecordInfo);
    		WriteEnemyInfoNew();
    	}
    	return pEnemyRecordInfo;
    }
	public boolean AwardScore(String strEnemyTitle, int iAddScore){
		boolean bResult = false;
		// Negative amounts are refused; false also covers an unknown title or no stored context.
		if(m_EnemyRecordMap!=null && iAddScore>=0){
			CEnemyRecordInfo pEnemyRecordInfo = m_EnemyRecordMap.get(strEnemyTitle);
			if(pEnemyRecordInfo!=null){
				int iCurScore = pEnemyRecordInfo.GetScore();
				iCurScore += iAddScore;
				pEnemyRecordInfo.SetScore(iCurScore);
				bResult = WriteEnemyInfoNew();
			}
		}
		return bResult;
	}
    public boolean DecreateScore(String strEnemyTitle, int iDecScore){
		boolean bResult = false;
		if(m_EnemyRecordMap!=null && iDecScore>=0){
			CEnemyRecordInfo pEnemyRecordInfo = m_EnemyRecordMap.get(strEnemyTitle);
			if(pEnemyRecordInfo!=null){
				int iCurScore = pEnemyRecordInfo.GetScore();
				iCurScore -= iDecScore;
				// A decrease that would go below zero changes nothing and returns false, e.g.
				// score 10 minus 15; CPlayer caps the amount before calling.
				if(iCurScore>=0){
					pEnemyRecordInfo.SetScore(iCurScore);
				    bResult = WriteEnemyInfoNew();
				}
			}
		}
	    return bResult;
    }
	/**
	 * True when the score is at least iScore, e.g. 10 against 10 is true and against 11 is false;
	 * an unknown title gives false. Reads only and saves nothing.
	 */
	public boolean IsEnoughtScore(String strEnemyTitle,int iScore){
		boolean bResult = false;
		
		CEnemyRecordInfo pEnemyRecordInfo = m_EnemyRecordMap.get(strEnemyTitle);
		if(pEnemyRecordInfo!=null){
		    int iCurScore = pEnemyRecordInfo.GetScore();
		    iCurScore -= iScore;
		    if(iCurScore>=0){
		    	bResult = true;
		    }
		}
		
		return bResult;
	}
	/**
	 * Adds to memory only; a later save writes it out.
	 */
	public boolean AddEnemyInfo(CEnemyRecordInfo pEnemyInfoNew){
		boolean bResult;
		if(pEnemyInfoNew==null){
			bResult = false;
		}else{
		    m_EnemyRecordMap.put(pEnemyInfoNew.GetTitle(), pEnemyInfoNew);
		    bResult = true;
		}
	    return bResult;
	}
    /**
     * Needs the context stored by LoadEnemyRecord. An empty map empties the file, so cleared
     * records do not come back on the next load.
     */
    private boolean WriteEnemyInfoNew(){
		boolean bResult = false;
		
		IWriteCFGData pWriteCFGData = new CWriteIniCFGData();
		if(m_EnemyRecordMap!=null && m_context!=null){
			// Each record becomes one section named by its title, with name, head, score, level
			// type, level, play count and win count as keys.
			Iterator<Map.Entry<String,CEnemyRecordInfo>> it=m_EnemyRecordMap.entrySet().iterator();
		    while (it.hasNext()){	    	
		    	Map.Entry<String,CEnemyRecordInfo> entry = it.next();
		    	CEnemyRecordInfo pEnemyInfo = entry.getValue();
		    	String strTitle = pEnemyInfo.GetTitle();
		    	
		    	CDataInfoMgr pDataInfoMgr = new CDataInfoMgr(strTitle);
		    	pDataInfoMgr.AddDataInfo(STRNAME, pEnemyInfo.GetEnemyName());
		    	pDataInfoMgr.AddDataInfo(STRHEAD, ""+pEnemyInfo.GetHead());
		    	pDataInfoMgr.AddDataInfo(SCORE, ""+pEnemyInfo.GetScore());
		    	pDataInfoMgr.AddDataInfo(LEVTYPE, ""+pEnemyInfo.GetLevType());
		    	pDataInfoMgr.AddDataInfo(LEV, ""+pEnemyInfo.GetLev());
		    	pDataInfoMgr.AddDataInfo(CACULPLAYTIME,""+pEnemyInfo.GetPlayTime());
		    	pDataInfoMgr.AddDataInfo(CACULSUCCESS, ""+pEnemyInfo.GetWinTime());
		    	pWriteCFGData.AddData(strTitle, pDataInfoMgr);
		    }
		    // The result of WriteCFGFile is not checked, so true means only that a write was
		    // attempted. With no sections the file is opened, which empties it, and nothing is
		    // written.
		    pWriteCFGData.WriteCFGFile(m_context, m_strEnemy);
		    bResult = true;
		}
	    
		return bResult;
	}
    public boolean ClearEnemyRecord(){
    	m_EnemyRecordMap.clear();
    	// Returns false, leaving the file as it was, when no context is stored yet.
    	return WriteEnemyInfoNew();
    }
	public boolean LoadEnemyRecord(Context context){
		boolean bResult;
	    m_context = context;
	    if(m_context==null){
	    	bResult = false;
	    }else{
	    	// Reloading replaces the map, so records held only in memory are dropped.
	    	m_EnemyRecordMap.clear();
		    bResult = ParseEnemy();
	    }
	    
	    return bResult;
	}
	private boolean ParseEnemy() {
		boolean bResult;
		if(m_context==null){
			 bResult = false;
		}else{
			File filePrivate = m_context.getFilesDir();
			String strDirName=(filePrivate.getPath()+"/"+m_strEnemy);
			// Copying only when the file is missing keeps saved progress across runs.
			if(!MyBaseFunction.HaveFile(strDirName)){
				MyBaseFunction.CopyFile(""+m_iEnemyRecord, strDirName, MyBaseFunction._COPY_TYPE._COPY_RAWTODATA);
			}
			IReadCFGData pReadCFGData = new CReadIniCFGData();
	        if (pReadCFGData!=null){
	        	int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_PRIVATE.ordinal();
				// If the file cannot be loaded no records are added, and the method still returns
				// true.
				if (pReadCFGData.LoadCFGFile(m_context,m_strEnemy,iType)){
					int iAmount = pReadCFGData.GetDataAmount();
					for(int i=0;i<iAmount;i++){
						CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
						if(pDataInfoMgr!=null){
							String strTitle = pDataInfoMgr.GetTitleName();
							if (strTitle.length()>0){
								// Only titles that split into exactly two parts on underscores are
								// loaded, e.g. X_3; other sections are skipped.
								ArrayList<String> strRet = MyBaseFunction.SplitString(strTitle,"_");
								if(strRet.size()==2){
									// The parsed value is discarded; the call only requires the
									// second part to be numeric, and a non-numeric part throws
									// NumberFormatException out of this method.
									Integer.valueOf(Integer.parseInt(strRet.get(1)));
									CEnemyRecordInfo pEnemyInfo = new CEnemyRecordInfo(strTitle);
			    		    	    String strName = pDataInfoMgr.GetDataInfo(STRNAME);
						    	    String strHead = pDataInfoMgr.GetDataInfo(STRHEAD);
						    	    int iScore = pDataInfoMgr.GetDataInt(SCORE);
						    	    String strLevType = pDataInfoMgr.GetDataInfo(LEVTYPE);
						    	    int iLev = pDataInfoMgr.GetDataInt(LEV);
			    		    	    int iPlayTime = pDataInfoMgr.GetDataInt(CACULPLAYTIME);
			    		    	    int iSuccess = pDataInfoMgr.GetDataInt(CACULSUCCESS);
			    		    	    pEnemyInfo.SetEnemyName(strName);
			    		    	    pEnemyInfo.SetHead(strHead);
			    		    	    pEnemyInfo.SetScore(iScore);
			    		    	    pEnemyInfo.SetLevType(strLevType);
			    		    	    pEnemyInfo.SetLev(iLev);
			    		    	    pEnemyInfo.SetPlayTime(iPlayTime);
			    		    	    pEnemyInfo.SetWinTime(iSuccess);
		    		    	        AddEnemyInfo(pEnemyInfo);
								}
							}
						}
					}
				}
	        }
	        bResult = true;
		}
		
		return bResult;
	}
}
