/*
 * Holds one named effect group: a title, which keys it in CEffectCtrlMgr, and an ordered list of
 * CEffectData that CEffectSystem plays in insertion order.
 */
package lorrera.EffectSystem;

import java.util.ArrayList;

public class CEffectCtrlData 
{
	// 存储数据后的Data描述
	private String m_strTitle = "";
	
	// 存储的Effect列表
	private ArrayList<CEffectData> m_ArrayEffectData = new ArrayList<CEffectData>();
	
	public CEffectCtrlData(String strTitle)
	{
		m_strTitle = strTitle;
	}

	// 获取Title
	public String GetTitle()
	{
		return m_strTitle;
	}
	
	// 添加效果信息
	public void AddEffectData(CEffectData pEffectData)
	{
		m_ArrayEffectData.add(pEffectData);
	}
	
	// 获取效果信息数目
	public int GetEffectDataAmound()
	{
		return m_ArrayEffectData.size();
	}
	
	// 获取效果信息
	public CEffectData GetEffectData(int iIndex)
	{
		// An index at or beyond the count returns null instead of throwing.
		if (iIndex < m_ArrayEffectData.size())
		{
			return m_ArrayEffectData.get(iIndex);
		}
		else 
		{
			return null;
		}
	}
}
