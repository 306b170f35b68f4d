/*
 * Holds the settings of one scene section: title, map and map object paths, music, enter and exit
 * effects, size and camera position. The title is fixed by the constructor.
 */
package lorrera.SceneSystem;

public class CSceneInfo {
	private String m_strTitle = "" ;                //标题
	private String m_strMapPath = "" ;              //地图路径
	private String m_strMapObjPath = "" ;			//地图物件路径
	private String m_strMapMusic = "" ;				//地图音乐
	private String m_strEnterMapEffect = "" ;		//进入地图特效
	private String m_strExitMapEffect = "" ;		//退出地图特效
	/**
	 * CSceneInfoMgr always overwrites width and height, so these defaults hold only for instances
	 * built directly.
	 */
	private int    m_iWidth = 800 ;                 //地图宽度(默认值)
	private int    m_iHeight = 460 ;				//地图高度(默认值)
	/**
	 * Left at 0 when the scene INI has no camerapos entry.
	 */
	private int    m_iCameraPosX = 0;				//镜头位置X
	private int    m_iCameraPosY = 0;				//镜头位置Y
		
	public CSceneInfo(String strTitle){
		
		m_strTitle = strTitle ;
	}
	public int GetWidth(){
		
		return m_iWidth ;
	}
	public void SetWidth(int iWidth){
		
		m_iWidth = iWidth ;
	}
	
	public int GetHeight(){
		
		return m_iHeight ;
	}
	public void SetHeight(int iHeight){
		
		m_iHeight = iHeight ;
	}
	
	public int GetCameraPosX(){
		
		return m_iCameraPosX ;
	}
	public void SetCameraPosX(int iCameraPosX){
		
		m_iCameraPosX = iCameraPosX ;
	}
	public int GetCameraPosY(){
		
		return m_iCameraPosY ;
	}
	public void SetCameraPosY(int iCameraPosY){
		
		m_iCameraPosY = iCameraPosY ;
	}
	public String GetEnterMapEffect(){
		
		return m_strEnterMapEffect ;
	}
	
	public void SetEnterMapEffect(String strEnterMapEffect){
		m_strEnterMapEffect = strEnterMapEffect ;
	}
	public String GetExitMapEffect(){
		
		return m_strExitMapEffect ;
	}
	public void SetExitMapEffect(String strExitMapEffect){
		m_strExitMapEffect = strExitMapEffect ;
	}
	
	public String GetTitle(){
		
		return m_strTitle ;
	}
	public void SetMapPath(String strMapPath){
		
		m_strMapPath = strMapPath ;
	}
	public String GetMapPath(){
		
		return m_strMapPath ;
	}
	
	public void SetMapObjPath(String strMapObjPath){
		
		m_strMapObjPath = strMapObjPath ;
	}
	public String GetMapObjPath(){
		
		return m_strMapObjPath ;
	}
	
	public String GetMapMusic(){
		
		return m_strMapMusic ;
	}
	public void SetMapMusic(String strMapMusic){
		
		m_strMapMusic = strMapMusic ;
	}
	
}
