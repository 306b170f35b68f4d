/*
 * Picks an action id at random, weighted by each entry's count, from the entries added with
 * AddRandActionInfo.
 */
package lorrera.RoleSystem;

import java.util.ArrayList;
import java.util.Random;

// 随机动作信息列表
public class CRandActionInfoList {
	private ArrayList<CRandActionInfo>  m_ArrayRandAction = new ArrayList<CRandActionInfo>();		// 随机动作数
	private Random                random = new Random();
	
	// 构造函数
	public CRandActionInfoList() {
		m_ArrayRandAction.clear();
	}

	// 增加随机脚本信息
	public boolean AddRandActionInfo(CRandActionInfo pRandActionInfo) {
		if (pRandActionInfo == null) {
			return false;
		}
		
		m_ArrayRandAction.add(pRandActionInfo);
		return true;
	}
	
	// 随机动作ID
	public int RandActionId() {
		// 最后返回的随机动作ID
		int iRetActionId = 100;
		
		int iAmount = m_ArrayRandAction.size();
		// Each id is added once per unit of its weight, so entries (101,2) and (102,1) give
		// [101,101,102] and 101 comes up two times in three. Zero or negative weights add nothing.
		ArrayList<Integer> arrayTemp = new ArrayList<Integer>();
		
		for (int i = 0; i < iAmount; i++) {
			CRandActionInfo pRandActionInfo = m_ArrayRandAction.get(i);
			if (pRandActionInfo == null) {
				continue;
			}
			
			// 随机值
			int iValueCount = pRandActionInfo.GetRandValue();
			
			// 随机动作Id
			int iActionId = pRandActionInfo.GetRandAcitonId();
			
			// 构建临时集合
			for (int iValueIndex = 0; iValueIndex < iValueCount; iValueIndex++ ) {
				arrayTemp.add(iActionId);
			}
		}

		int iRandAmount = arrayTemp.size();
		// With no entries, or no positive weight, the default id 100 is returned.
		if (iRandAmount == 0) {
			return iRetActionId;
		}

		// nextInt yields an index from 0 to size minus 1.
		int iRandIndex = random.nextInt(iRandAmount);
		
		if (iRandIndex < iRandAmount) {
			iRetActionId = arrayTemp.get(iRandIndex);
		}
		
		return iRetActionId;
	}
}
