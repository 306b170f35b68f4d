/*
 * Holds the settings of one map object, read from one INI section by CMapInfoMgr and used by
 * CMapObj to place, scale, move, loop and expire a sprite. The title is fixed by the constructor,
 * and every other field has a setter. Values are stored as given, with no range or null checks.
 */
package lorrera.SceneSystem;

import java.util.ArrayList;

/*
 *编辑器用到的地图物件数据
 */
public class CMapInfo {
	/**
	 * Set only by the constructor, since there is no setter. CMapObj.GetMapObjTitle returns it.
	 */
	private String m_strTitle = ""; // 地图物件标题(Index)
	private String m_strCharacter = ""; // 角色数据库对应Title
	/**
	 * CMapObj passes this to CSpriteSystem.AddSpriteByTitle once, when the sprite is created.
	 */
	private float m_fScale = 1.0f;  //缩放比例
	/**
	 * CMapObj.UpDate multiplies this by the elapsed lTimedelay on each call. For example, speed
	 * 0.05 with delay 20 moves the sprite 1 unit.
	 */
	private float m_fMoveX = 0.0f;  //X轴移动速度
	private float m_fMoveY = 0.0f;  //Y轴移动速度
	/**
	 * Compared in whole seconds by CMapObj.CheckShowTime, which ignores a value of 0.
	 */
	private int m_iShowTime = 0; //显示停留时间-0为不删除
	private String m_strLayer = ""; //层次
	/**
	 * Only 1 is tested in CMapObj.ShowTypeSetPos. Any other value keeps the fixed position.
	 */
	private int m_iShowType = 0 ; //显示方式 0-固定位置，1-范围随机位置
	/**
	 * For show type 1 this must be two integers as "x,y", giving the random ranges added to the
	 * position.
	 */
	private String m_strShowTypeParam = "";//显示方式参数
	/**
	 * In CMapObj, 0 respawns the object forever. A value N above 1 gives N passes in total, and 1
	 * or a negative value removes the object on its first exit.
	 */
	private int m_iLoopTime = 0; //离开屏幕之后的循环显示次数 0为无限
	/**
	 * Stays empty unless the randaction entry has text.
	 */
	private ArrayList<Integer> m_ArrayRandAction = new ArrayList<Integer>();//随机动作ID数组
	private String m_strRandActionParam = "" ; //随机动作间隔参数
	private int m_iPosX = 0 ; //位置X
	private int m_iPosY = 0 ; //位置Y
	//构造函数
	public CMapInfo(String strTitle){
		m_strTitle = strTitle ;	
	}
	public int GetPosX(){
		return m_iPosX ;
	}
	public int GetShowType(){
		return m_iShowType ;
	}
	public void SetShowType(int iShowType){
		m_iShowType = iShowType ;
	}
	public String GetShowTypeParam(){
		return m_strShowTypeParam ;
	}
	public void SetShowTypeParam(String strShowTypeParam){
		m_strShowTypeParam = strShowTypeParam ;
	}
	public int GetLoopTime(){
		return m_iLoopTime ;
	}
	public void SetLoopTime(int iLoopTime){
		m_iLoopTime = iLoopTime ;
	}
	public ArrayList<Integer> GetArrayRandAction(){
		return m_ArrayRandAction ;
	}
	/**
	 * Keeps the caller's list reference, so later changes to that list show up here.
	 */
	public void SetArrayRandAction(ArrayList<Integer> ArrayRandAction){
		m_ArrayRandAction = ArrayRandAction ;
	}
	public String GetRandActionParam(){
		return m_strRandActionParam ;
	}
	public void SetRandActionParam(String strRandActionParam){
		m_strRandActionParam = strRandActionParam;
	}
	
	public void SetPosX(int iPosX){
		m_iPosX = iPosX ;
	}
	
	public int GetPosY(){
		return m_iPosY ;
	}
	
	public void SetPosY(int iPosY){
		m_iPosY = iPosY ;
	}
	//获取标题
	public String GetTitle(){
		return m_strTitle ;
	}
	//获取角色
	public String GetCharacter(){
		return m_strCharacter ;
	}
	//设置角色
	public void SetCharacter(String strCharacter){
		m_strCharacter = strCharacter ;
	}
	//获取比例
	public float GetScale(){
		return m_fScale ;
	}
	//设置比例
	public void SetScale(float fScale){
		m_fScale = fScale ;
	}
	//获取移动速度X
	public float GetMoveX(){
		return m_fMoveX ;
	}
	//设置移动速度X
	public void SetMoveX(float fMoveX){
		m_fMoveX = fMoveX ;
	}
	//获取移动速度Y
	public float GetMoveY(){
		return m_fMoveY ;
	}
	//设置移动速度Y
	public void SetMoveY(float fMoveY){
		m_fMoveY = fMoveY ;
	}
	//获取显示时间
	public int GetShowTime(){
		return m_iShowTime ;
	}
	//设置显示时间
	public void SetShowTime(int iShowTime){
		m_iShowTime = iShowTime ;
	}
	//获取层次
	public String GetLayer(){
		return m_strLayer ;
	}
	//设置层次
	public void SetLayer(String strLayer){
		m_strLayer = strLayer ;
	}
}
