/*
 * Holds one page element's settings as read from a config record: title, id, control type,
 * background, effect, position and alpha. The id and source record are fixed by the constructor,
 * and every other field is filled through setters. CPageItemMgr builds these objects when it
 * parses a page file, and CPageView later turns each one into a control.
 */
package lorrera.UISystem;

import lorrera.AndroidTools.Include.CDataInfoMgr;

//窗口中的元素对象
public class CPageItem {
    
    public CPageItem(int iId, CDataInfoMgr pDataInfoMgr)
    {
        m_id = iId;
        m_pDataInfoMgr = pDataInfoMgr;
    }
    
    private String m_strTitle = "";
    private int m_id = 0;
    /**
     * Holds the ordinal of a _CTRL_TYPE value, parsed from the record's Type key and compared with
     * ordinals in CPageView.
     */
    private int m_iType = 0;    //CTRL_TYPE
    private String m_strBackGround = "";
    /**
     * After parsing, the positions are screen coordinates, already converted from design
     * coordinates by MyBaseFunction.
     */
    private int m_iPosX = 0;
    private int m_iPosY = 0;
    private String m_strEffect = "";
    /**
     * Defaults to fully opaque; the parser also turns a configured 0 into 1.
     */
    private float m_fAlpha = 1.0f;
    
    private CDataInfoMgr m_pDataInfoMgr = null;//从文件里读取数据
    
    public String GetEffect()
    {
        return m_strEffect;
    }
    public void SetEffect(String strEffect)
    {
        m_strEffect = strEffect;
    }
    public int Getid()
    {
        return m_id;
    }
    
    public String GetTitle()
    {
        return m_strTitle;
    }
    public void SetTitle(String strTitle)
    {
        m_strTitle = strTitle;
    }
    public int GetType()
    {
        return m_iType;
    }
    public void SetType(int iType)
    {
        m_iType = iType;
    }
    public String GetBackGround()
    {
        return m_strBackGround;
    }
    public void SetBackGround(String strBackGround)
    {
        m_strBackGround = strBackGround;
    }
    public int GetPosX()
    {
        return m_iPosX;
    }
    public void SetPosX(int iPosX)
    {
        m_iPosX = iPosX;
    }
    public int GetPosY()
    {
        return m_iPosY;
    }
    public void SetPosY(int iPosY)
    {
        m_iPosY = iPosY;
    }
    public void SetAlpha(float fAlpha)
    {
        m_fAlpha = fAlpha;
    }
    public float GetAlpha()
    {
        return m_fAlpha;
    }
    
    /**
     * Returns the full record this item came from, so keys beyond the fixed fields can still be
     * read.
     */
    public  CDataInfoMgr GetDataInfoMgr()
    {
    	return m_pDataInfoMgr;
    }
}
