/*
 * Wraps an AndEngine ChangeableText tied to one font and attaches it to the engine's current scene
 * at z index 20. Positions given to it are screen-relative: SetScreenPos adds the camera's minimum
 * X and Y before moving the text, and the other setters change text, color, scale, visibility and
 * z index in place.
 */
package lorrera.FontSystem;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.text.ChangeableText;

public class CTextObj {
	private ChangeableText m_pChageableText=null;
	private Engine m_pEngine=null;
	
	public CTextObj(Engine pEngine,CFontObj pFontObj ,float fPosX,float fPosY ,String strText)
	{
		 m_pEngine = pEngine;
		 
		if(pFontObj!=null)
		{
			// The text's character capacity is fixed to the length of the initial string.
			m_pChageableText = new ChangeableText(fPosX,fPosY,pFontObj.GetFont(),strText,strText.length());
		
		}
		if(m_pChageableText==null)
			return;	
		if(pEngine==null)
			return;
		if(pEngine.getScene()==null)
			return;
		m_pChageableText.setZIndex(20);	
		// Re-places the text relative to the camera, e.g. x 10 with camera min X 100 ends at 110.
		SetScreenPos(fPosX,fPosY);
		pEngine.getScene().attachChild(m_pChageableText);
	}
	
	
	public void ReleaseTextObj()
	{
		if(m_pChageableText==null)
			return;
		if(m_pEngine==null)
			return;
		if(m_pEngine.getScene()==null)
			return;
		// Only removes the text from the scene; the object keeps its reference.
		m_pEngine.getScene().detachChild(m_pChageableText);
	}
	
	
	public void SetText(String strText)
	{
		if(m_pChageableText==null)
			return;
		m_pChageableText.setText(strText);
	}
	
	public void SetColor(float fRed,float fGreen,float fBlue)
	{
		if(m_pChageableText==null)
			return;
		m_pChageableText.setColor(fRed,fGreen,fBlue);
	}
	public void SetSize(float fSize)
	{
		if(m_pChageableText==null)
			return;
		m_pChageableText.setScale(fSize);
	}
	
	public void SetScreenPos(float fPosX,float fPosY)
	{
		Camera pCamera=  m_pEngine.getCamera();
		if(pCamera==null)
			return;
		float fRealShowX = fPosX + pCamera.getMinX();  	
		float fRealShowY = fPosY + pCamera.getMinY();  	
		m_pChageableText.setPosition(fRealShowX,fRealShowY);
	}
	
	public void SetShow(boolean bShow)
	{
		if(m_pChageableText==null)
			return;
		m_pChageableText.setVisible(bShow);
	}
	
	
	public void SetZIndex(int iZIndex)
	{
		if(m_pChageableText==null)
			return;
		m_pChageableText.setZIndex(iZIndex);
	}
	
	public float GetWidth()
	{
		if(m_pChageableText==null)
			return 0;
		// Width includes the current scale, so it reflects SetSize.
		return m_pChageableText.getWidthScaled();
	}
}
