/*
 * Singleton that sets up the two players for a game and steps through opponents in career mode.
 * Init with type 0 creates both heroes. Any other type makes one hero player 1 and builds player 2
 * from the enemy type and index stored in that hero's record. When that enemy does not exist, both
 * Init and ChangeNextPlayer clear the enemy records and the hero's enemy index, then rebuild
 * player 2 from the cleared index.
 */
package lorrera.PlayerSystem;

import lorrera.RecordSystem.CEnemyRecordInfoMgr;
import lorrera.RecordSystem.CHeroRecordInfoMgr;

public class CPlayerManager {
	private static CPlayerManager g_PlayerMgr = new CPlayerManager();
	private int m_iCareerGameType=0;
	private final int m_iHeroId1=1001,m_iHeroId2=1002;
	private int m_iCurHero=m_iHeroId1;
	private int m_iEnemy=2001;
	private IPlayer m_pPlayer1=null;
	private IPlayer m_pPlayer2=null;
	
	public CPlayerManager(){
	}
	public static  CPlayerManager GetInstance(){
		return g_PlayerMgr;
	}
	/**
	 * Returns false only in career mode when either player could not be made; type 0 always
	 * returns true.
	 */
	public boolean Init(int iCareerGameType){
		boolean bResult=true;
		m_iCareerGameType=iCareerGameType;
		if (m_iCareerGameType==0){
    	    m_pPlayer1 = new CHero(m_iHeroId1); //Hero system loading
    	    m_pPlayer2 = new CHero(m_iHeroId2);
    	}else {
    		//Player1
    		if(m_iCareerGameType==1){
    			m_iCurHero=m_iHeroId1;
    		}else if(m_iCareerGameType==2){
    			m_iCurHero=m_iHeroId2;
    		}
    		m_pPlayer1 = new CHero(m_iCurHero);

    		//Player2
    		m_pPlayer2 = CreatePlayer2();
    		if(m_pPlayer2==null){    //Player2 has reach top enemy. Clear all the enemy record.
    			CEnemyRecordInfoMgr.GetInstance().ClearEnemyRecord();
    			CHeroRecordInfoMgr.GetInstance().ClearEnemyIndex(m_iCurHero);
    			m_pPlayer2 = CreatePlayer2();
    		}
    		bResult=(m_pPlayer1==null || m_pPlayer2==null)?false:true;
    	}
		return bResult;
	}
	private IPlayer CreatePlayer2(){
		IPlayer pPlayerRet;
    	if(m_pPlayer1==null){
    		pPlayerRet = null;
    	}else{
    		// Player 1 must be a CHero here, which holds because Init always builds player 1 as a
    		// CHero.
    		String strEnemyType = ((CHero)m_pPlayer1).GetEnemyType();
    		int iEnemyIndex = ((CHero)m_pPlayer1).GetEnemyIndex();
    		pPlayerRet = new CPlayer(m_iEnemy, strEnemyType, iEnemyIndex);
    		if(pPlayerRet.GetPlayerId() == 0){
    			pPlayerRet = null;
    		}
    	}
    	
    	return pPlayerRet;
	}
    public IPlayer GetPlayer1(){
    	return m_pPlayer1;
    }
    public IPlayer GetPlayer2(){
    	return m_pPlayer2;   //Actual player2
    }
    //Go to next player2 in career mode.
    public IPlayer ChangeNextPlayer(){
    	IPlayer pPlayer = null;
    	if(m_pPlayer1!=null && m_pPlayer2!=null){
    		CHero pHero = (CHero) m_pPlayer1;
    		if(pHero!=null){
    			String strEnemyType = pHero.GetEnemyType();
    			int iEnemyIndex = pHero.GetEnemyIndex();
    			// Probes the next index, and building the CPlayer may create and save a record for
    			// that enemy. Only when that enemy exists is the hero's stored index advanced.
    			iEnemyIndex += 1;
    			pPlayer = new CPlayer(m_iEnemy, strEnemyType, iEnemyIndex);
        		if(pPlayer.GetPlayerId() == 0){    //Player2 has reach top enemy. Clear all the enemy record.
        			CEnemyRecordInfoMgr.GetInstance().ClearEnemyRecord();
            		CHeroRecordInfoMgr.GetInstance().ClearEnemyIndex(m_pPlayer1.GetPlayerId());
            		pPlayer = CreatePlayer2();
            		m_pPlayer2 = pPlayer;
        		} else {
        			m_pPlayer2 = pPlayer;
        			CHeroRecordInfoMgr.GetInstance().NextEnemy(m_iCurHero);
        		}
    		}
    	}
    	
    	return pPlayer;
    }
}
