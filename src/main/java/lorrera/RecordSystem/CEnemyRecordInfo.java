/*
 * Holds one opponent's saved state: name, portrait, score, level type and level, play and win
 * counts, and an index. The title is fixed at construction and serves as the record's key in
 * CEnemyRecordInfoMgr.
 */
package lorrera.RecordSystem;

public class CEnemyRecordInfo {
	private String m_strTitle = "";
	private String m_strEnemyName = "";
	private int m_iScore = 0;
	private String m_strLevType = "";
	private int m_iLev = 0;
	private String m_strHead = "";
	private int m_iPlayTime = 0;
	private int m_iWinTime = 0;
	/**
	 * Set only when a record is built from enemy info; it is neither written to the file nor read
	 * back, so loaded records keep 0.
	 */
	private int m_iIndex = 0;
	
	public CEnemyRecordInfo(String strTitle){
		m_strTitle = strTitle;
	}
	public String GetEnemyName() {
		return m_strEnemyName;
	}
	public void SetEnemyName(String strEnemyName) {
		this.m_strEnemyName = strEnemyName;
	}
	public int GetScore() {
		return m_iScore;
	}
	public void SetScore(int iScore) {
		this.m_iScore = iScore;
	}
	public String GetLevType() {
		return m_strLevType;
	}
	public void SetLevType(String strLevType) {
		this.m_strLevType = strLevType;
	}
	public int GetLev() {
		return m_iLev;
	}
	public void SetLev(int iLev) {
		this.m_iLev = iLev;
	}
	public String GetHead() {
		return m_strHead;
	}
	public void SetHead(String strHead) {
		this.m_strHead = strHead;
	}
	public int GetPlayTime() {
		return m_iPlayTime;
	}
	public void SetPlayTime(int iPlayTime) {
		this.m_iPlayTime = iPlayTime;
	}
	public int GetWinTime() {
		return m_iWinTime;
	}
	public void SetWinTime(int iWinTime) {
		this.m_iWinTime = iWinTime;
	}
	public String GetTitle() {
		return m_strTitle;
	}
	public void SetIndex(int iIndex) {
		this.m_iIndex = iIndex;
	}
	public int GetIndex() {
		return m_iIndex;
	}
	
}
