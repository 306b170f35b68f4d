/*
 * Thin shared facade over CEnemyInfoMgr: Init loads the enemy config and returns that load's
 * result, Destroy does nothing, and GetEnemyByIndex returns null until Init has loaded data.
 */
package lorrera.EnemySystem;

import android.content.Context;

// 评分/等级/获胜率系统
public class CEnemySystem 
{
	private static CEnemySystem g_objScoreLevSystem = new CEnemySystem();
	
	public static CEnemySystem GetInstance()
	{
		return g_objScoreLevSystem;
	}
	
	public boolean Init(Context context)
	{
		boolean bRet = CEnemyInfoMgr.GetInstance().LoadEnemyInfo(context);
		return bRet;
	}
		
	public boolean Destroy()
	{
		return true;
	}
	
	// 根据EnemyType和Index获取对应的EnemyInfo
	public CEnemyInfo GetEnemyByIndex(String strEnemyType, int iIndex)
	{
		CEnemyInfo pLevInfo = CEnemyInfoMgr.GetInstance().GetEnemyInfoByIndex(strEnemyType, iIndex);
		return pLevInfo;
	}
}
