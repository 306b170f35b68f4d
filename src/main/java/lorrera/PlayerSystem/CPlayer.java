/*
 * Wraps an opponent's saved record as an IPlayer, looking it up by a title built from enemy type
 * and index. If no record exists yet, one is made from the enemy definition and saved. If neither
 * exists, the player id is set to 0, which CPlayerManager reads as no such enemy. Score changes go
 * to CEnemyRecordInfoMgr by title, and opponents never level up.
 */
package lorrera.PlayerSystem;

import lorrera.EnemySystem.CEnemyInfo;
import lorrera.EnemySystem.CEnemyInfoMgr;
import lorrera.RecordSystem.CEnemyRecordInfo;
import lorrera.RecordSystem.CEnemyRecordInfoMgr;
import lorrera.ScoreLevSystem.CLevInfo;
import lorrera.ScoreLevSystem.CLevInfoMgr;

public class CPlayer implements IPlayer {
	protected int m_iPlayerId = 0;
	private String m_strRecordTitle = "";
	private CEnemyRecordInfo m_pEnemyRecordInfo = null;
	protected CLevInfo m_pLevInfo = null;
	
    public CPlayer(int iPlayerId, String strEnemyType, int iIndex){
    	// Titles join type and index with an underscore, e.g. type X and index 3 give X_3, the
    	// form ParseEnemy expects when reading the file.
    	m_strRecordTitle = strEnemyType + "_" + iIndex;
    	m_iPlayerId = iPlayerId;
    	m_pEnemyRecordInfo = CEnemyRecordInfoMgr.GetInstance().GetEnemyRecordInfo(m_strRecordTitle);
    	if(m_pEnemyRecordInfo ==null){
    		CEnemyInfo pEnemyInfo=CEnemyInfoMgr.GetInstance().GetEnemyInfoByIndex(strEnemyType,iIndex);
    		if(pEnemyInfo!=null){
    			m_pEnemyRecordInfo=CEnemyRecordInfoMgr.GetInstance().CreateEnemyRecordInfoByEnemy(pEnemyInfo);
    		}
    	}
    	if(m_pEnemyRecordInfo!= null){
    		String strLevType = m_pEnemyRecordInfo.GetLevType();
    		int iLev = m_pEnemyRecordInfo.GetLev();
    		m_pLevInfo = CLevInfoMgr.GetInstance().GetLevInfo(strLevType, iLev);
    	}
    	if(m_pEnemyRecordInfo==null){
    		m_iPlayerId=0;
    	}
    }
	@Override
	public int GetPlayerId() {
		return m_iPlayerId;
	}
	public String GetRecordTitle(){
		return m_strRecordTitle;
	}
	@Override
	public String GetName() {
		return m_pEnemyRecordInfo==null?"":m_pEnemyRecordInfo.GetEnemyName();
	}
	@Override
	public String GetHead() {
		return m_pEnemyRecordInfo==null?"":m_pEnemyRecordInfo.GetHead();
	}
	@Override
	public int GetCurLev() {
		// The level comes from the record itself, while the level name and maximum score come from
		// the cached level entry.
		return m_pEnemyRecordInfo==null?0:m_pEnemyRecordInfo.GetLev();
	}
	@Override
	public String GetCurLevName() {
		return m_pLevInfo==null?"":m_pLevInfo.GetLevName();
	}
	@Override
	public int GetCurScore() {
		return m_pEnemyRecordInfo==null?0:m_pEnemyRecordInfo.GetScore();
	}
	@Override
	public boolean AwardScore(int iScore) {
		boolean bResult;
		if(m_pEnemyRecordInfo==null){
			bResult = false;
		}else{
			String strTitle = m_pEnemyRecordInfo.GetTitle();
		    bResult = CEnemyRecordInfoMgr.GetInstance().AwardScore(strTitle, iScore);
		}

		return bResult;
	}
	@Override
	public boolean DecreateScore(int iScore) {
		boolean bResult;
		if(m_pEnemyRecordInfo==null){
			bResult = false;
		}else{
			String strTitle = m_pEnemyRecordInfo.GetTitle();
			int iCurScore = m_pEnemyRecordInfo.GetScore();
			// Caps the decrease at the current score, e.g. score 5 and request 8 removes 5,
			// leaving 0.
			int iActualScore = (iCurScore<iScore)?iCurScore:iScore;
		    bResult = CEnemyRecordInfoMgr.GetInstance().DecreateScore(strTitle,iActualScore);
		}

		return bResult;
	}
	@Override
	public boolean CheckLevUp() {
		return false;
	}
	@Override
	public int GetLevMaxScore() {
		return (m_pLevInfo!=null)?m_pLevInfo.GetMaxScore():99999;
	}
}
