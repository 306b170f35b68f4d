/*
 * Pairs an action script id with its weight, which is the number of copies CRandActionInfoList
 * puts into its draw pool for that id.
 */
package lorrera.RoleSystem;

// 随机动作信息
public class CRandActionInfo {
	private int                   m_iRandActionId = 0;           // 随机脚本ID
	private int                   m_iRandValue = 0;				 // 随机权重(出现次数)
	
	// 构造函数
	public CRandActionInfo(int iRandActionId, int iRandValue ) {
		m_iRandActionId = iRandActionId;
		m_iRandValue = iRandValue;
	}

	// 取随机动作ID
	public int GetRandAcitonId() {
		return m_iRandActionId;
	}
	
	// 取随机动作值
	public int GetRandValue() {
		return m_iRandValue;
	}
}
