/*
 * Wraps one hero's saved record as an IPlayer, filling it in at construction from
 * CHeroRecordInfoMgr and caching the matching level entry from CLevInfoMgr. Score changes go to
 * the record manager by hero id. CheckLevUp compares the current score with the level table and,
 * when the level rises, stores the new level and refreshes the cached entry. Every getter falls
 * back to a default when no record could be found or created.
 */
package lorrera.PlayerSystem;

import lorrera.RecordSystem.CHeroRecordInfo;
import lorrera.RecordSystem.CHeroRecordInfoMgr;
import lorrera.ScoreLevSystem.CLevInfo;
import lorrera.ScoreLevSystem.CLevInfoMgr;

public class CHero implements IPlayer {
	private CHeroRecordInfo m_pHeroRecordInfo = null;		//Hero info
	/**
	 * Null when there is no record or no matching level entry; the level getters then return 0, an
	 * empty name and 99999.
	 */
	private CLevInfo m_pLevInfo = null;
	private int m_iHeroId=0;
	
    public CHero(int iHeroId){
    	m_iHeroId = iHeroId;
    	m_pHeroRecordInfo = CHeroRecordInfoMgr.GetInstance().GetHeroInfoNew(iHeroId);	
    	// A hero with no saved record gets a new one, whose level is looked up the same way.
    	if(m_pHeroRecordInfo==null){
    		m_pHeroRecordInfo = CHeroRecordInfoMgr.GetInstance().CreateHeroInfoNew(iHeroId);	
    	}
    	if(m_pHeroRecordInfo!=null){
    		String strLevType = m_pHeroRecordInfo.GetLevType();
    		int iLev = m_pHeroRecordInfo.GetLev();
    		m_pLevInfo = CLevInfoMgr.GetInstance().GetLevInfo(strLevType, iLev);
    	}		
    }
	@Override
	public int GetPlayerId() {
		return m_iHeroId;
	}
	@Override
	public String GetName() {
        return m_pHeroRecordInfo==null?null:m_pHeroRecordInfo.GetName();
	}
	@Override
	public String GetHead() {
        return m_pHeroRecordInfo==null?"":m_pHeroRecordInfo.GetHead();
	}
	@Override
	public int GetCurLev() {
		return m_pLevInfo==null?0:m_pLevInfo.GetLev();
	}
	@Override
	public String GetCurLevName() {
		return m_pLevInfo==null?"":m_pLevInfo.GetLevName();
	}
	@Override
	public int GetCurScore() {
		return m_pHeroRecordInfo==null?0:m_pHeroRecordInfo.GetScore();
	}
	@Override
	public boolean AwardScore(int iScore) {
		
	    return m_pHeroRecordInfo==null?false:CHeroRecordInfoMgr.GetInstance().AwardScore(m_iHeroId, iScore);
	}
    @Override
	public boolean DecreateScore(int iScore) {
		boolean bResult = false;
		if(m_pHeroRecordInfo==null){
			bResult = false;
		}else{
			int iCurScore = m_pHeroRecordInfo.GetScore();
			// Caps the decrease at the current score so the manager is never asked to go below
			// zero, e.g. score 30 and request 50 removes 30.
			int iActualScore = (iCurScore<iScore)?iCurScore:iScore;
			bResult = CHeroRecordInfoMgr.GetInstance().DecreateScore(m_iHeroId, iActualScore);
		}

		return bResult;
	}
	public String GetEnemyType(){
		return m_pHeroRecordInfo==null?"":m_pHeroRecordInfo.GetEnemyType();
	}
	public int GetEnemyIndex(){
		return m_pHeroRecordInfo==null?0:m_pHeroRecordInfo.GetEnemyIndex();
	}
	@Override
	public boolean CheckLevUp() {
		boolean bResult = false;
		if(m_pHeroRecordInfo!=null){
			int iCurLev = m_pHeroRecordInfo.GetLev();   //Current lev
	    	String strLevType = m_pHeroRecordInfo.GetLevType();
	    	int iCurScore = m_pHeroRecordInfo.GetScore();
			// Finds the level the current score qualifies for; only a level higher than the stored
			// one is recorded, so this never lowers a level.
			CLevInfo pLevInfo = CLevInfoMgr.GetInstance().GetLevInfoByInfo(strLevType, iCurScore);
			if(pLevInfo!=null){
				int iNextLev = pLevInfo.GetLev();
				if((iNextLev>iCurLev) && 
				   (CHeroRecordInfoMgr.GetInstance().UpLev(m_iHeroId, iNextLev))){
				      m_pLevInfo = CLevInfoMgr.GetInstance().GetLevInfo(strLevType, iNextLev);
				      bResult = true;
				}
			}
		}
		
		return bResult;
	}
	@Override
	public int GetLevMaxScore() {
		return (m_pLevInfo!=null)?m_pLevInfo.GetMaxScore():99999;
	}
}
