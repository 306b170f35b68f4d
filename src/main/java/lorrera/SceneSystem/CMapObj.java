/*
 * Drives one on-screen map object built from a CMapInfo. The constructor works out the start
 * position, copies the loop count, records the start time and creates a sprite at the layer that
 * CLayerInfoMgr gives. The caller runs UpDate every frame. UpDate moves the sprite, then respawns
 * it or flags it for deletion when it leaves the screen or its show time runs out. The object
 * never removes itself: the caller polls ISSelfDel and then calls Destroy.
 */
package lorrera.SceneSystem;

import java.util.Random;

import lorrera.BaseCode.MyBaseFunction;
import lorrera.RoleSystem.CLayerInfoMgr;
import lorrera.SpriteSystem.CSpriteSystem;
import lorrera.SpriteSystem.ISpriteObject;

/*
 *地图物件
 */
public class CMapObj {
	private ISpriteObject m_pSpriteObject = null; //精灵信息
	private CMapInfo m_pMapInfo = null ; //地图物件数据
	private float m_fShowPosX = 0.0f ; //显示位置X
	private float m_fShowPosY = 0.0f ; //显示位置Y
	private Random random = new Random() ;

	/**
	 * Copied from the CMapInfo, then lowered by one on each respawn.
	 */
	private int m_iLoopTime = 1 ; //循环次数
	private long m_lBeginTime = 0 ; //开始时间
	/**
	 * Once UpDate sets this, nothing clears it.
	 */
	private boolean m_bSelfDel = false ; //是否需要删除
	//构造函数
	public CMapObj(CMapInfo pMapInfo){
		m_pMapInfo = pMapInfo ;
		// With null info no sprite is made, so UpDate and Destroy both return false.
		if(null == m_pMapInfo){
			return ;
		}
		m_pMapInfo = pMapInfo ;
		//缩放
		float fScale = m_pMapInfo.GetScale() ;
		// Must run before AddSpriteByTitle, which reads m_fShowPosX/Y.
		ShowTypeSetPos();
		m_iLoopTime = m_pMapInfo.GetLoopTime() ;
		m_lBeginTime = System.currentTimeMillis();
		//设置精灵层次
		int iZIndex = CLayerInfoMgr.GetInstance().GetLayerByTitle(pMapInfo.GetLayer());
		//添加精灵
		m_pSpriteObject = CSpriteSystem.GetInstance().AddSpriteByTitle(m_pMapInfo.GetCharacter(),GetShowPosX(),GetShowPosY(),fScale,iZIndex);
		
	}
	//删除
	public boolean Destroy(){
		if(null == m_pSpriteObject){
			return false ;
		}
		return CSpriteSystem.GetInstance().DelSpriteById(m_pSpriteObject.GetSpriteId());
	}
	//更新
	public boolean UpDate(long lTimedelay, float fScreenWidth, float fScreenHeight){
		if(null == m_pSpriteObject || null == m_pMapInfo ){
			return false;
		}
		///移动--
		float fMoveXSpeed = m_pMapInfo.GetMoveX() ;
		float fMoveYSpeed = m_pMapInfo.GetMoveY() ;
		float fPosX = m_pSpriteObject.GetWorldPosX() ;
		float fPosY = m_pSpriteObject.GetWorldPosY() ;
		float fNextX = fPosX + lTimedelay*fMoveXSpeed ;
		float fNextY = fPosY + lTimedelay*fMoveYSpeed ;
		m_pSpriteObject.SetWorldPos(fNextX, fNextY);
		// Tested on the position after the move.
		if(CheckOutScreen(fScreenWidth , fScreenHeight)){
			// Loop count 3 respawns at exits one and two, with the count going 3 to 2 to 1. At the
			// third exit it fails this test, and the object is flagged.
			if(m_pMapInfo.GetLoopTime() ==0 || m_iLoopTime > 1){
				//循环显示
				ShowTypeSetPos();
				m_pSpriteObject.SetWorldPos(GetShowPosX(), GetShowPosY());
				if(m_iLoopTime > 0){
					m_iLoopTime--;
				}
			}else{
				//删除本对象
				m_bSelfDel = true ;
			}
		}
		//显示时间检测
		if(CheckShowTime(m_lBeginTime)){
			//删除本对象
			m_bSelfDel = true ;
		}

		return true ;
	}
	//获取最终显示出来的位置X
	private float GetShowPosX(){
		return m_fShowPosX ;
	}
	//获取最终显示出来的位置Y
	private float GetShowPosY(){
		return m_fShowPosY ;
	}
	//根据显示方式设置坐标
	public void ShowTypeSetPos(){
		if(null == m_pMapInfo){
			return ;
		}
		m_fShowPosX =  m_pMapInfo.GetPosX() ;
		m_fShowPosY =  m_pMapInfo.GetPosY() ;

		// Adds random offsets in [0, range). If a scaled range truncates to 0 or below, nextInt
		// throws IllegalArgumentException. A parameter without exactly two parts keeps the fixed
		// position.
		if( m_pMapInfo.GetShowType() == 1){
			String Param = m_pMapInfo.GetShowTypeParam();
			if(Param.length() > 0){
				String[] strPos = Param.split("[,]");
				if (strPos.length ==2){
					int iRandX = Integer.parseInt(strPos[0]);
					int iRandY = Integer.parseInt(strPos[1]);	
	
					int iRealRandX = (int)MyBaseFunction.Def2RealX(iRandX);
					int iRealRandY = (int)MyBaseFunction.Def2RealY(iRandY);
					m_fShowPosX += random.nextInt(iRealRandX) ;
					m_fShowPosY += random.nextInt(iRealRandY) ;	
				}
			}
		}
	}
	//检测出界
	public boolean CheckOutScreen(float fScreenX, float fScreenY){
		if(null == m_pSpriteObject ){
			return false;
		}
		// Uses the sprite centre with inclusive bounds, so a centre exactly at 0 or at the screen
		// size counts as out.
		if(m_pSpriteObject.GetCenterWorldPosX() >= fScreenX || m_pSpriteObject.GetCenterWorldPosX() <= 0
			|| m_pSpriteObject.GetCenterWorldPosY() >= fScreenY || m_pSpriteObject.GetCenterWorldPosY() <= 0){
			return true ;
		}
		return false ;
	}
	//显示时间检测
	public boolean CheckShowTime(long lBeginTime){
		if(null == m_pMapInfo){
			return false ;
		}
		long lCurrentTime = System.currentTimeMillis();
		int iSceond = m_pMapInfo.GetShowTime();
		// Integer division floors, so 2999 ms counts as 2. With show time 2, the strict test
		// passes only from 3000 ms on.
		long lDiffTime = (lCurrentTime-lBeginTime)/1000 ;
		if(lDiffTime > iSceond && iSceond != 0){
			return true ;
		}
		return false ;
	}
	//检测碰撞
	public boolean CheckCollides(float fCenterX,float fCenterY,float fRange){
		if(null == m_pSpriteObject){
			return false ;
		}
		//自身位置半径
		float fSelfR = m_pSpriteObject.GetWidth()/2.0f;
		float fSelfCenterX = m_pSpriteObject.GetCenterWorldPosX();
		float fSelfCenterY = m_pSpriteObject.GetCenterWorldPosY() ;
		//计算距离
		double dis = Math.sqrt((double)Math.abs(fSelfCenterX-fCenterX)*Math.abs(fSelfCenterX-fCenterX)  +
	               (double)Math.abs(fSelfCenterY-fCenterY)*Math.abs(fSelfCenterY-fCenterY)) ;
		//距离小于两者半径之和即为碰撞
		if((dis) < (fSelfR+fRange)){
			return true;
		}
		return false ;
	}
	//是否删除
	public boolean ISSelfDel(){
		return m_bSelfDel ;
	}
	
	//获取地图物件标题
	public String GetMapObjTitle(){
		if(null == m_pMapInfo){
			return "" ;
		}
		return m_pMapInfo.GetTitle() ;
	}

}
