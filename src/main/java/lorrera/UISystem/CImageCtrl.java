/*
 * Image control whose picture can be swapped at runtime through SetData with IMAGECTRL_CHGIMG,
 * which deletes the current sprite and builds a new one from the given name.
 */
package lorrera.UISystem;

import lorrera.SpriteSystem.CSpriteSystem;

public class CImageCtrl extends CBaseCtrl{
	
	public CImageCtrl(int iId, String strImage, String strEffect, int iPosX, int iPosY){
		super(iId, strImage, strEffect, iPosX, iPosY);
	}
	public _CTRL_TYPE GetCtrlType(){
		return _CTRL_TYPE._CTRL_IMAGE_TYPE;
	}
    public void SetData(int iDataType, Object obj){
    	switch(iDataType){
    	case BaseCtrlDefine.IMAGECTRL_CHGIMG:
    		m_strImage = (String) obj;
    		if(m_pSpriteObject != null){
    			CSpriteSystem.GetInstance().DelSpriteById(m_pSpriteObject.GetSpriteId());
    			m_pSpriteObject = null;
    		}
    		if(m_strImage.length() > 0){
    			// The new sprite takes the stored alpha, depth and position, so the swap keeps the
    			// earlier settings; an empty name leaves the control without a sprite, so touches
    			// then miss it.
    			m_pSpriteObject = CSpriteSystem.GetInstance().AddSpriteByTitle(m_strImage, m_fPosX, m_fPosY, m_fScale, m_iZIndex);
    			if(m_pSpriteObject != null){
    				m_pSpriteObject.SetAlpha(m_fAlpha);
    				m_pSpriteObject.SetZIndex(m_iZIndex);
        			m_pSpriteObject.SetScreenPos(m_fPosX, m_fPosY);
    			}
    		}
    		break;
    	default:
    		break;
    	}
		return;
	}
}
