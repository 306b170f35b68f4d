/*
 * Builds one engine font from a title, size, optional asset path and color, and registers its
 * texture and font with the engine so text can be drawn with it. The requested size is scaled by
 * the width rate from MyBaseFunction before the font is created.
 */
package lorrera.FontSystem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;

import lorrera.BaseCode.MyBaseFunction;

public class CFontObj {
	// 字体贴图
	private Texture m_Texture=null;
	// 字体信息
	private Font m_Font=null;
	// 字体大小
	private int m_iSize=10;
	// 字体颜色
	private int m_iColor = Color.BLACK;
	// 字体对应标题
	private String m_strFontTitle="";
	
    public CFontObj(Context context,Engine eEngine,String strTitle,int iSize,String strPath,int iColor)
    {
    	m_iSize = iSize;
    	m_iColor = iColor;
    	// A color of 0 is taken as unset and becomes opaque black.
    	if(iColor==0)
    	{
    	   m_iColor=Color.BLACK;	
    	}
    	m_strFontTitle = strTitle;
    	// Font size is multiplied by this rate, e.g. size 20 at rate 1.5 gives a font of size 30.
    	float fWidthRate = MyBaseFunction.GetWidthRate();
    	
    	m_Texture = new Texture(256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	if(m_Texture==null )
    		return;
    	
    	// An empty path selects the bold default typeface; otherwise the path is read as an asset
    	// through FontFactory.
    	if(strPath.length()==0)
    	{
    		Typeface pTypeFace = Typeface.create(Typeface.DEFAULT,Typeface.BOLD);
    		m_Font = new Font(m_Texture,pTypeFace,m_iSize * fWidthRate,true,m_iColor);
    	}
    	else
    	{
    		m_Font= FontFactory.createFromAsset(m_Texture,context,strPath,m_iSize*fWidthRate,true,m_iColor);
    	}
    	if(m_Font!=null)
    	{
    	   eEngine.getTextureManager().loadTextures(m_Texture);
   	       eEngine.getFontManager().loadFonts(m_Font);
    	}
    }
    
    public Font GetFont()
    {
    	return m_Font;
    }
    
    public String  GetFontTitle()
    {
    	return m_strFontTitle;
    }
    
    public int GetSize()
    {
    	return m_iSize;
    }
	
}
