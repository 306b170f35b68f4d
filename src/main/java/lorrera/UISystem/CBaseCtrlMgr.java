/*
 * Holds the controls of one page in two id-keyed maps, one for dialogs and one for child controls,
 * and routes commands and touches to them by id. Controls come from ParseBaseCtrl and are
 * registered through AddCtrl or AddDlg. The per-id setters look up dialogs first, then children.
 * ProcessEvent offers a touch to children before dialogs and turns hits into OnClickByButton and
 * OnFlipByGesture callbacks on the listener given to the constructor.
 */
package lorrera.UISystem;

import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;

public class CBaseCtrlMgr {
	/**
	 * Each map holds one control per id, and HashMap iteration order is not insertion order, so
	 * loops over them visit controls in no fixed sequence.
	 */
	private Map<Integer, CBaseCtrl> 	m_MapCtrlMap; //子控件
	private Map<Integer, CBaseCtrl> 	m_MapDlgMap; //对话框
	private OnBaseCtrlEventListern m_pBaseCtrlEvent = null;
	
	public CBaseCtrlMgr(OnBaseCtrlEventListern pBaseCtrlEvent){
		m_MapCtrlMap = new HashMap<Integer, CBaseCtrl>();
		m_MapDlgMap = new HashMap<Integer, CBaseCtrl>();
		m_MapCtrlMap.clear();
		m_MapDlgMap.clear();
		m_pBaseCtrlEvent = pBaseCtrlEvent;
	}
	
	/**
	 * Releases each control's sprite and then empties the map, so the controls can no longer be
	 * reached by id afterwards.
	 */
	public void ReleaseAllCtrl(){
		//删除子控件
		Iterator<Map.Entry<Integer, CBaseCtrl>> itCtrl = m_MapCtrlMap.entrySet().iterator();
		while(itCtrl.hasNext()) {
			Map.Entry<Integer, CBaseCtrl> entry = itCtrl.next();
			CBaseCtrl pBaseCtrl = entry.getValue();
			if(pBaseCtrl != null){
				pBaseCtrl.ReleaseCtrl();
			}
		}
		m_MapCtrlMap.clear();
		Iterator<Map.Entry<Integer, CBaseCtrl>> itDlg = m_MapDlgMap.entrySet().iterator();
		while(itDlg.hasNext()) {
			Map.Entry<Integer, CBaseCtrl> entry = itDlg.next();
			CBaseCtrl pBaseCtrl = entry.getValue();
			if(pBaseCtrl != null){
				pBaseCtrl.ReleaseCtrl();
			}
		}
		m_MapDlgMap.clear();
	}
	
	/**
	 * Maps the item's type code to a control class; for example, 4 gives a CTextCtrl, while code 3
	 * and any unlisted code give null. Init and the item's alpha are applied only when the item
	 * carries a data manager; otherwise the control keeps alpha 1.0. The result is not registered
	 * here, so the caller has to pass it to AddCtrl or AddDlg.
	 */
	public CBaseCtrl ParseBaseCtrl(CPageItem pPageItem){
		CBaseCtrl pBaseCtrl = null;
		int iType = pPageItem.GetType();
		int iId = pPageItem.Getid();
		String strImage = pPageItem.GetBackGround();
		String strEffect = pPageItem.GetEffect();
		int iPosX = pPageItem.GetPosX();
		int iPosY = pPageItem.GetPosY();
		float fAlpha = pPageItem.GetAlpha();
		CDataInfoMgr pDataInfoMgr = pPageItem.GetDataInfoMgr();
		//按页面元素类型创建控件
		switch(iType){
		    case 0:
		    	pBaseCtrl = new CDlgCtrl(iId, strImage, strEffect, iPosX, iPosY);
		    	break;
		    case 1:
		    	pBaseCtrl = new CButtonCtrl(iId, strImage, strEffect, iPosX, iPosY);
		    	break;
		    case 2:
		    	pBaseCtrl = new CImageCtrl(iId, strImage, strEffect, iPosX, iPosY);
		    	break;
		    case 4:
		    	pBaseCtrl = new CTextCtrl(iId, strImage, strEffect, iPosX, iPosY);
		    	break;
		    case 5:
		    	pBaseCtrl = new CGestureCtrl(iId, strImage, strEffect, iPosX, iPosY);
		        break;
		    case 6:
		    	pBaseCtrl = new CStatusButtonCtrl(iId, strImage, strEffect, iPosX, iPosY);
		    	break;
		    default:
		    	break;
		}
		if(pBaseCtrl != null && pDataInfoMgr != null){
			pBaseCtrl.Init(pDataInfoMgr);
			pBaseCtrl.SetAlpha(fAlpha);
		}
		return pBaseCtrl;
	}
	
	/**
	 * A second control with an existing id replaces the first one in the map, and the replaced
	 * control's sprite is not released here.
	 */
	public boolean AddCtrl(CBaseCtrl pBaseCtrl){
		synchronized(m_MapCtrlMap){
		    if(pBaseCtrl == null){
		    	return false;
		    }
		    m_MapCtrlMap.put(pBaseCtrl.GetId(), pBaseCtrl);
		    return true;
		}
	}
	public boolean AddDlg(CBaseCtrl pBaseCtrl){
		synchronized(m_MapDlgMap){
		    if(pBaseCtrl == null){
			        return false;
		    }
		    m_MapDlgMap.put(pBaseCtrl.GetId(), pBaseCtrl);
		    return true;
		}
	}
	/**
	 * An unknown id reads as hidden.
	 */
	public boolean GetShowByID(int iCtrlId){
		CBaseCtrl pBaseCtrl = null;
		pBaseCtrl = GetCtrl(iCtrlId);
		if(pBaseCtrl != null){
			return pBaseCtrl.GetShow();
		}
		return false;
	}
	
	/**
	 * This and the other per-id wrappers below do nothing for an unknown id, and GetData then
	 * returns null.
	 */
	public void SetShow(int iCtrlId, boolean bShow){
		CBaseCtrl pBaseCtrl = null;
		pBaseCtrl = GetCtrl(iCtrlId);
		if(pBaseCtrl != null){
			pBaseCtrl.SetShow(bShow);
		}
	}
	
	public void SetAction(int iCtrlId, int idAction){
		CBaseCtrl pBaseCtrl = null;
		pBaseCtrl = GetCtrl(iCtrlId);
		if(pBaseCtrl != null){
			pBaseCtrl.SetAction(idAction);
		}
	}
    public void SetData(int iCtrlId, int iDataType, Object obj){
	    CBaseCtrl pBaseCtrl = null;
	    pBaseCtrl = GetCtrl(iCtrlId);
	    if(pBaseCtrl != null){
		    pBaseCtrl.SetData(iDataType, obj);
	    }
    }
    public Object GetData(int iCtrlId, int iDataType){
	    CBaseCtrl pBaseCtrl = null;
	    pBaseCtrl = GetCtrl(iCtrlId);
	    if(pBaseCtrl != null){
	    	return pBaseCtrl.GetData(iDataType);
	    }
	    return null;
    }
    public void SetZIndex(int iCtrlId, int iZIndex){
	    CBaseCtrl pBaseCtrl = null;
	    pBaseCtrl = GetCtrl(iCtrlId);
	    if(pBaseCtrl != null){
		    pBaseCtrl.SetZIndex(iZIndex);
	    }
    }
    /**
     * Hides only child controls and leaves dialogs in their current state, unlike SetAllCtrlShow,
     * which covers both maps.
     */
    public void HideAllItem(){
		Iterator<Map.Entry<Integer, CBaseCtrl>> itCtrl = m_MapCtrlMap.entrySet().iterator();
		while(itCtrl.hasNext()) {
			Map.Entry<Integer, CBaseCtrl> entry = itCtrl.next();
			CBaseCtrl pBaseCtrl = entry.getValue();
			if(pBaseCtrl != null && pBaseCtrl.GetShow()){
				pBaseCtrl.SetShow(false);
			}
		}
    }
    public void SetAllCtrlShow(boolean bShow){
	    Iterator<Map.Entry<Integer, CBaseCtrl>> itCtrl = m_MapCtrlMap.entrySet().iterator();
	    while(itCtrl.hasNext()) {
		    Map.Entry<Integer, CBaseCtrl> entry = itCtrl.next();
		    CBaseCtrl pBaseCtrl = entry.getValue();
		    if(pBaseCtrl != null){
		    	pBaseCtrl.SetShow(bShow);
		    }
	    }
	    Iterator<Map.Entry<Integer, CBaseCtrl>> itMainCtrl = m_MapDlgMap.entrySet().iterator();
	    while(itMainCtrl.hasNext()) {
		    Map.Entry<Integer, CBaseCtrl> entry = itMainCtrl.next();
		    CBaseCtrl pBaseCtrl = entry.getValue();
		    if(pBaseCtrl != null){
		    	pBaseCtrl.SetShow(bShow);
		    }
	    }
    }
    /**
     * Sets one depth on every dialog and every child, overwriting any per-control depths set
     * earlier.
     */
    public void SetZIndex(int iZIndex){
    	Iterator<Map.Entry<Integer, CBaseCtrl>> itDlg = m_MapDlgMap.entrySet().iterator();
		while(itDlg.hasNext()) {
			Map.Entry<Integer, CBaseCtrl> entry = itDlg.next();
			CBaseCtrl pBaseCtrl = entry.getValue();
			if(pBaseCtrl != null){
				pBaseCtrl.SetZIndex(iZIndex);
			}
		}
		Iterator<Map.Entry<Integer, CBaseCtrl>> itCtrl = m_MapCtrlMap.entrySet().iterator();
		while(itCtrl.hasNext()) {
			Map.Entry<Integer, CBaseCtrl> entry = itCtrl.next();
			CBaseCtrl pBaseCtrl = entry.getValue();
			if(pBaseCtrl != null){
				pBaseCtrl.SetZIndex(iZIndex);
			}
		}
    }
    /**
     * Dialogs are refreshed before children, hidden controls are skipped, and the result is always
     * true.
     */
    public boolean ShowBackGround(){
	    Iterator<Map.Entry<Integer, CBaseCtrl>> itDlg = m_MapDlgMap.entrySet().iterator();
		while(itDlg.hasNext()) {
			Map.Entry<Integer, CBaseCtrl> entry = itDlg.next();
			CBaseCtrl pBaseCtrl = entry.getValue();
			if(pBaseCtrl != null && pBaseCtrl.GetShow()){
			    pBaseCtrl.ShowBackGround();
			}
		}
		Iterator<Map.Entry<Integer, CBaseCtrl>> itCtrl = m_MapCtrlMap.entrySet().iterator();
		while(itCtrl.hasNext()) {
			Map.Entry<Integer, CBaseCtrl> entry = itCtrl.next();
			CBaseCtrl pBaseCtrl = entry.getValue();
			if(pBaseCtrl != null && pBaseCtrl.GetShow()){
				pBaseCtrl.ShowBackGround();
			}
		}
		return true;
    }
    /**
     * Children are tried first, and the first hit ends the search with true. A gesture control
     * reports its current direction on every event it accepts, presses and moves included. Any
     * child hit on ACTION_UP also reports a click, so a gesture control's release produces both
     * callbacks. A dialog hit instead reports a click on ACTION_DOWN and returns false, so the
     * caller keeps handling the touch.
     */
    public boolean ProcessEvent(MotionEvent event){
    	boolean bRet = false;
        synchronized(m_MapCtrlMap){
		    Iterator<Map.Entry<Integer, CBaseCtrl>> itCtrl = m_MapCtrlMap.entrySet().iterator();
		    while(itCtrl.hasNext()) {
			    Map.Entry<Integer, CBaseCtrl> entry = itCtrl.next();
			    CBaseCtrl pBaseCtrl = entry.getValue();
			    if(pBaseCtrl != null && pBaseCtrl.GetShow()){
				    bRet = pBaseCtrl.ProcessEvent(event);
				    if(bRet){
				    	// The cast relies on CGestureCtrl.GetData returning a boxed Integer for
				    	// GESTURECTRL_MOVEDIR, which auto-unboxing turns into the int direction
				    	// code.
				    	if(pBaseCtrl.GetCtrlType() == _CTRL_TYPE._CTRL_GESTURE_TYPE){
				    		OnFlipByGesture( pBaseCtrl.GetId(), (Integer) pBaseCtrl.GetData(BaseCtrlDefine.GESTURECTRL_MOVEDIR));
				    	}
				    	if(event.getAction() == MotionEvent.ACTION_UP){
				    		OnClickByButton( pBaseCtrl.GetId() );
				    	}
					    return true;
				    }
			    }
		    }
        }
        synchronized(m_MapDlgMap){
		    Iterator<Map.Entry<Integer, CBaseCtrl>> itDlg = m_MapDlgMap.entrySet().iterator();
		    while(itDlg.hasNext()) {
			    Map.Entry<Integer, CBaseCtrl> entry = itDlg.next();
			    CBaseCtrl pBaseCtrl = entry.getValue();
			    if(pBaseCtrl != null && pBaseCtrl.GetShow()){
				    bRet = pBaseCtrl.ProcessEvent(event);
				    if(bRet){
				    	if(event.getAction() == MotionEvent.ACTION_DOWN){
				    		OnClickByButton( pBaseCtrl.GetId() );
				    	}
				    	//对话框处理后不拦截事件
				    	return false;
				    }
			    }
		    }
        }
    	return bRet;
    }
    /**
     * Dialogs are searched first, so a dialog hides a child with the same id from every per-id
     * setter.
     */
    public CBaseCtrl GetCtrl(int iCtrlID){
	    CBaseCtrl pBaseCtrl = null;
	    pBaseCtrl = m_MapDlgMap.get(iCtrlID);
	    if(pBaseCtrl == null){
	    	pBaseCtrl = m_MapCtrlMap.get(iCtrlID);
	    }
	    return pBaseCtrl;
    }
    /**
     * The callback is dropped silently when no listener was supplied.
     */
    private void OnClickByButton(int iId){
    	if(m_pBaseCtrlEvent != null){
    		m_pBaseCtrlEvent.OnClickByButton(iId);
    	}
    }
    private void OnFlipByGesture(int iId, int iDir) {
    	if(m_pBaseCtrlEvent != null){
    		m_pBaseCtrlEvent.OnFlipByGesture(iId, iDir);
    	}
    }
}
