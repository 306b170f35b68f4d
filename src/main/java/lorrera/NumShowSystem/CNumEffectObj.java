/*
 * Animates one number popup on screen. The constructor looks up a named step list and a
 * digit-to-sprite table, pulls the digits out of the text, and creates one sprite per digit at the
 * start position. Process is then called each frame with the elapsed milliseconds. It moves to the
 * next step once the current step's time has passed, moves the position by the step's speeds,
 * eases the scale toward the step's target scale, and lays the digits out left to right. A false
 * return from Process tells the caller to call Destroy and drop the object.
 */
package lorrera.NumShowSystem;

import java.util.ArrayList;

import lorrera.BaseCode.MyBaseFunction;
import lorrera.SpriteSystem.CSpriteSystem;
import lorrera.SpriteSystem.ISpriteObject;

public class CNumEffectObj {


	/**
	 * One sprite per digit, in the order the digits appear; a sprite's index in this list sets its
	 * horizontal offset in Process.
	 */
	private ArrayList<ISpriteObject> m_ArraySpriteObject = new ArrayList<ISpriteObject>();

	private CNumShowInfoList m_pNumShowInfoList = null;			//要显示的数字信息

	/**
	 * The scale rate in Process is worked out from the previous step's scale to the current step's
	 * scale, so both references are kept.
	 */
	private CNumShowInfo     m_pCurNumShowInfoStep = null;  //当前阶段
	private CNumShowInfo	 m_pPerNumShowInfoStep = null;
	/**
	 * Wall-clock start of the current step in milliseconds; it is reset each time the step
	 * advances.
	 */
	private long m_lCurBeginTime = 0;
	private long m_lPerProcessTime = 0;

	private float            m_fCurPosX = 0;
	private float            m_fCurPosY = 0;

	private float m_fCurScale = 1;

	private boolean          m_bShow = true;
	
	
	/**
	 * 构造函数 完成数字对应处理
	 * @param strNumShowTitle
	 * @param strShowContext
	 */
	public CNumEffectObj(String strNumShowTitle , String strShowContext,float fPosX,float fPosY)
	{
		m_fCurPosX = fPosX;
		m_fCurPosY = fPosY;



		m_ArraySpriteObject.clear();
		
		//查找对应的数字显示的效果
		m_pNumShowInfoList = CNumShowInfoMgr.GetInstance().GetNumShowInfoByTitle(strNumShowTitle);
		// With an unknown title no sprites are made, and Process returns false on its first call,
		// so the system removes this object.
		if(m_pNumShowInfoList == null)
		{
			return ;
		}
		//解析接收的数据
		String strBegin = "";
		String strEnd = "";
		
		// Each digit character becomes its own entry, so "x120" gives "1", "2", "0".
		ArrayList<String> arrayNum = ParseContextToNumShowArray(strShowContext,strBegin,strEnd);
		
		CNumInfo pNumInfo = CNumInfoMgr.GetInstance().GetNumInfoByTitle(m_pNumShowInfoList.GetNumIni());
		
		//得到第一个初始化
		m_pCurNumShowInfoStep = m_pNumShowInfoList.GetNumShowListByIndex(0);
		// Previous and current start as the same step, so the first step's scale rate is zero and
		// the scale stays at step 0's scale.
		m_pPerNumShowInfoStep = m_pCurNumShowInfoStep;
		if(m_pCurNumShowInfoStep != null)
		{
			m_fCurScale = m_pCurNumShowInfoStep.GetScale();
		}else{
			return ;
		}
		int iAmount = arrayNum.size();
		for(int i = 0 ;i<iAmount;++i)
		{
			String strNum = arrayNum.get(i);
			// Each entry is a single digit, so this parses to 0–9, which is used as the index into
			// the digit sprite table.
			int iCurNo = Integer.parseInt(strNum);
			String strEffectTitle = pNumInfo.GetNum(iCurNo);
			ISpriteObject pSpriteObject = CSpriteSystem.GetInstance().AddSpriteByModelId(strEffectTitle, fPosX, fPosY, m_fCurScale, 20);
			if(pSpriteObject != null)
			{
				m_ArraySpriteObject.add(pSpriteObject);
			}
			
		}
		
		// Step timing starts only after all the sprites exist.
		m_lCurBeginTime = System.currentTimeMillis();
		
	}
	public boolean Process(long lTimedelay)
	{
		//改变显示特效
		
		if( m_pNumShowInfoList == null || m_pCurNumShowInfoStep == null || m_pPerNumShowInfoStep==null || m_bShow == false)
		{
			return false;
		}
		
		long lCurrentTime = System.currentTimeMillis();
		long lDiffTime = lCurrentTime - m_lCurBeginTime;
		if(m_lPerProcessTime == 0)
		{
			m_lPerProcessTime = lCurrentTime;
		}
		
		//检测目前处于那个阶段
		int iStepTime = m_pCurNumShowInfoStep.GetTime();
		int iCurIndex = m_pCurNumShowInfoStep.GetIndex();
		// Example: the step time is 300 and 350 ms have passed, so the next index is fetched and
		// the timer restarts. At most one step is advanced per call.
		if(lDiffTime > iStepTime)
		{
			iCurIndex++;
			m_lCurBeginTime = lCurrentTime;
			
			m_pPerNumShowInfoStep = m_pCurNumShowInfoStep;
			m_pCurNumShowInfoStep = m_pNumShowInfoList.GetNumShowListByIndex(iCurIndex);
			// Running past the last step ends the effect.
			if(m_pCurNumShowInfoStep == null)
			{
				return false;
			}
		}
		

		float fSpeedX = m_pCurNumShowInfoStep.GetSpeedX();
		float fSpeedY = m_pCurNumShowInfoStep.GetSpeedY();
		
		int iCurStepTime = m_pCurNumShowInfoStep.GetTime();
		float fScaleSpeed = 0;
		if(iCurStepTime!=0)
		{
			// Example: the previous scale is 1, the target is 2 and the step time is 500, so the
			// rate is 0.002 per ms; a 16 ms frame adds 0.032. A step time of 0 leaves the rate at
			// zero, which avoids dividing by zero.
			fScaleSpeed = (m_pCurNumShowInfoStep.GetScale()-m_pPerNumShowInfoStep.GetScale())/iCurStepTime;
		}
		
		m_fCurScale +=(float)lTimedelay*fScaleSpeed;

		// Snaps to the target when growing or shrinking passes it, or when the scale goes negative.
		if(m_fCurScale <0 || (fScaleSpeed >= 0 ? m_fCurScale>m_pCurNumShowInfoStep.GetScale() : m_fCurScale<m_pCurNumShowInfoStep.GetScale()))
		{
			m_fCurScale = m_pCurNumShowInfoStep.GetScale();
		}

		
		// Speeds are per millisecond and were already scaled to screen units when loaded.
		m_fCurPosX += (float)lTimedelay*fSpeedX;
		m_fCurPosY += (float)lTimedelay*fSpeedY;
		
		float fOffSetDiffX = MyBaseFunction.Def2RealX(11);
		
		int iNumAmount = m_ArraySpriteObject.size();
		for(int iIndex = 0;iIndex < iNumAmount ;++iIndex)
		{
			ISpriteObject pSpriteObj = m_ArraySpriteObject.get(iIndex);
			if(pSpriteObj != null)
			{
				pSpriteObj.SetScale(m_fCurScale);
				// Digit i sits i × Def2RealX(11) × the current scale to the right, so the spacing
				// grows and shrinks with the digits.
				pSpriteObj.SetWorldPos(m_fCurPosX + m_fCurScale*fOffSetDiffX*iIndex,m_fCurPosY);
			}
		}
		
		m_lPerProcessTime = System.currentTimeMillis();
	
		return true;
	}
	
	
	public void Destroy()
	{
		
		int iNumAmount = m_ArraySpriteObject.size();
		for(int iIndex = 0;iIndex < iNumAmount ;++iIndex)
		{
			ISpriteObject pSpriteObj = m_ArraySpriteObject.get(iIndex);
			if(pSpriteObj != null)
			{
				// Sprites are released through the sprite system by id; the local list is cleared
				// afterward.
				CSpriteSystem.GetInstance().DelSpriteById(pSpriteObj.GetSpriteId());
			}
		}
		
		m_ArraySpriteObject.clear();
	
		
	}
	
	
	/**
	 * Only the returned list is used by the caller; characters that are not digits are left out of
	 * it.
	 */
	private ArrayList<String> ParseContextToNumShowArray(String strNumShowContext,String strBegin,String strEnd)
	{
		ArrayList<String> ArrayNum = new ArrayList<String>();

		boolean bBegin = true;
		boolean bEnd = false;
		for(int i = 0;i<strNumShowContext.length();i++)
		{
			char pTemp = strNumShowContext.charAt(i);
			if(pTemp<='9' && pTemp>='0')  //找到数字
			{
				ArrayNum.add(pTemp+"");
				bBegin = false;
				bEnd = true;
			}else{
				if(bBegin)
				{
					strBegin +=pTemp;
				}else if(bEnd){
					strEnd += pTemp;
				}
			}
		}
		
		return ArrayNum;
	}
	
	public void SetShow(boolean bShow)
	{
		m_bShow = bShow;
	}
	
	public boolean IsShow()
	{
		return m_bShow;
	}
	
}
