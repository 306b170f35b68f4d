/*
 * Wraps the score and level systems in one shared facade that holds the current in-game score.
 * Init loads both the level table and the best-score records. Level questions go to CLevInfoMgr
 * and best-score storage goes to CScoreInfoMgr. The current score itself is kept only in memory.
 */
package lorrera.ScoreLevSystem;

import android.content.Context;

import lorrera.BaseCode.MyBaseFunction;

public class CScoreLevSystem 
{
	private static CScoreLevSystem g_objScoreLevSystem = new CScoreLevSystem();
	//当前的分数
	private int m_iCurrentScore = 0;
	
	public static CScoreLevSystem GetInstance()
	{
		return g_objScoreLevSystem;
	}

	public boolean Init(Context context)
	{
		boolean bRet = true;
		// The &= operator doesn't short-circuit, so the score records load even when the level
		// table fails. Init returns true only if both loads succeed.
		bRet &= CLevInfoMgr.GetInstance().LoadLevInfo(context);
		bRet &= CScoreInfoMgr.GetInstance().LoadScoreInfo(context);
		return bRet;
	}

	public boolean Destroy()
	{
		return true;
	}
	//直接修改分数
	public void SetScore(int iScore)
	{
		m_iCurrentScore = iScore;
	}
	//获取游戏中的分数
	public int GetScore()
	{
		return m_iCurrentScore;
	}
	
	/**
	 * 奖励分数
	 * @param iScore		奖励的分数
	 */
	public synchronized boolean AwardScore(int iScore)
	{
		// Adds the value as given; no check is made.
		this.m_iCurrentScore += iScore;
		return true;
	}
	
	/**
	 * 扣除分数
	 * @param iScore						扣除的分数
	 * @return										分数足够并已扣除时返回true
	 */
	public synchronized boolean ResumeScore(int iScore)
	{
		// With a score of 50, deducting 80 gives -30 and returns false with the score unchanged.
		// Deducting 50 leaves 0 and succeeds.
		int iCurrentScore = this.m_iCurrentScore - iScore;
		if(iCurrentScore < 0)
		{
			return false;
		}
		m_iCurrentScore = iCurrentScore;
		return true;
	}
	
	/**
	 * 检查扣除分数
	 * @param iResumeScore						扣除的分数
	 * @return										扣除后剩余的分数
	 */
	public int CheckResumeScore(int iResumeScore)
	{
		// Same subtraction as ResumeScore, but nothing is stored; the result may be negative.
		int iCurrentScore = this.m_iCurrentScore - iResumeScore;
		return iCurrentScore;
	}
	/**
	 * 根据分数获取等级
	 * @param strLevType	等级类型
	 * @param iScore		分数
	 * @return				等级，没有时为0
	 */
	public int GetLevByScore(String strLevType, int iScore)
	{
		// Returns the level of the first entry whose maxscore covers the score, or 0 when none
		// does.
		CLevInfo pLevInfo = CLevInfoMgr.GetInstance().GetLevInfoByInfo(strLevType, iScore);
		if(pLevInfo == null) return 0;
		return pLevInfo.GetLev();
	}
	/**
	 * 根据分数获取等级的名字
	 * @param strLevType	等级类型
	 * @param iScore		分数
	 * @return				等级的名字
	 */
	public String GetLevNameByScore(String strLevType, int iScore)
	{
		CLevInfo pLevInfo = CLevInfoMgr.GetInstance().GetLevInfoByInfo(strLevType, iScore);
		if(pLevInfo == null) return "无等级";
		return pLevInfo.GetLevName();
	}
	/**
	 * 获取等级的最大分数
	 * @param strLevType	等级类型
	 * @param iScore		分数
	 * @return				等级的最大分数
	 */
	public int GetLevMaxScoreByScore(String strLevType, int iScore)
	{
		CLevInfo pLevInfo = CLevInfoMgr.GetInstance().GetLevInfoByInfo(strLevType, iScore);
		// Falls back to 9999999 when no level of this type covers the score.
		if(pLevInfo == null) return 9999999;
		return pLevInfo.GetMaxScore();
	}

	/**
	 * 根据model name获取最高分
	 * @param strModelName
	 */
	public int GetScoreHighestByModelName(String strModelName)
	{
		// GetScoreInfo creates missing records, so an unknown model yields 0 from a fresh record.
		CScoreInfo pScoreInfo = GetScoreInfo(strModelName);
		if(pScoreInfo == null) return 0;
		return pScoreInfo.GetScoreHighest();
	}

	
	//更新积分的最高记录
	public boolean UpDateCurrentScore(String strModelName, int iCurrentScore)
	{
		// GetScoreInfo creates a record when one is missing, so the null branch never runs.
		// UpDataHighest's result is ignored, so true is returned even when the score isn't a new
		// best.
		CScoreInfo pScoreInfo = GetScoreInfo(strModelName);
		if(pScoreInfo == null) return false;
		CScoreInfoMgr.GetInstance().UpDataHighest(strModelName, iCurrentScore);
		return true;
	}

	private CScoreInfo GetScoreInfo(String strModelName)
	{
		CScoreInfo pScoreInfo = CScoreInfoMgr.GetInstance().GetScoreInfoNew(strModelName);
		if(pScoreInfo == null)
		{
			// A new record starts at 0 and is only in memory. It reaches the file once
			// UpDataHighest raises it, since that rewrites the whole file.
			pScoreInfo = new CScoreInfo(strModelName);
			CScoreInfoMgr.GetInstance().AddScoreInfo(pScoreInfo);
			
			
			MyBaseFunction.LogE("error:", "AddScoreInfo");
		}
		return pScoreInfo;
	}
}
