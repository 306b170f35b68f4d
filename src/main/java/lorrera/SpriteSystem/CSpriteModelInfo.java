/*
 * Holds the configuration of one sprite model, keyed by its title: texture path and size, frame
 * grid, fade times, and per-action frame-time lists kept in a lazily created CSpriteActionMgr. A
 * loader fills it through the setters and SetActionInfo, then calls ParseTextureData, which builds
 * either one TextureRegion or a TiledTextureRegion and loads it into the engine. The action count
 * decides which form is valid: GetNormalTexture answers only when there are no actions and
 * GetAnimateTexture only when there are some, so actions must be registered before the texture is
 * parsed and read.
 */
package lorrera.SpriteSystem;

import android.content.Context;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class CSpriteModelInfo
{
	/**
	 * Stays null until SetActionInfo receives a non-empty list, which is why every action getter
	 * checks it first and falls back to 0, null or -1.
	 */
	private CSpriteActionMgr m_SpriteActionMgr = null;
	private String m_strTexturePath = "";
	private int m_iTextureSizeX = 0;
	private int m_iTextureSizeY = 0;
	private int m_iFrameX = 0;
	private int m_iFrameY = 0;
	private String m_strModelTitle = "";
	/**
	 * Filled by ParseTextureData when the model has no actions; when it has actions the tiled
	 * region below is filled instead.
	 */
	private TextureRegion m_TextureRegion = null;
	private TiledTextureRegion m_TitleTexture = null;
	private int m_iFadeOutTime = 0;//消失的时间
	private int m_iFadeInTime = 0;//出现的时间
	CSpriteModelInfo(String strModelTitle)
	{
		m_strModelTitle = strModelTitle;
	}
	
	public int GetFadeOutTime()
	{
		return m_iFadeOutTime;
	}
	
	public void SetFadeOutTime(int iFadeOutTime)
	{
		m_iFadeOutTime = iFadeOutTime;
	}
	
	
	public int GetFadeInTime()
	{
		return m_iFadeInTime;
	}
	
	public void SetFadeInTime(int iFadeInTime)
	{
		m_iFadeInTime = iFadeInTime;
	}
	
	public String GetSpriteModelTitle()
	{
		return m_strModelTitle;
	}
	
	public void SetTextureSize(int iSizeX, int iSizeY)
	{
		m_iTextureSizeX = iSizeX;
		m_iTextureSizeY = iSizeY;
	}
	
	public int GetTextureSizeX()
	{
		return m_iTextureSizeX;
	}
	
	public int GetTextureSizeY()
	{
		return m_iTextureSizeY;
	}
	
	public void SetFrameAmount(int iFrameX, int iFrameY)
	{
		m_iFrameX = iFrameX;
		m_iFrameY = iFrameY;
	}
	
	public int GetFrameX()
	{
		return m_iFrameX;
	}
	
	public int GetFrameY()
	{
		return m_iFrameY;
	}
	
	/**
	 * Total tiles in the grid, e.g. 4 columns by 2 rows gives 8.
	 */
	public int GetFrameAmount()
	{
		return m_iFrameX * m_iFrameY;
	}
	
	public void SetTexturePath(String strTexturePath)
	{
		m_strTexturePath = strTexturePath;
	}
	
	public String GetTexturePath()
	{
		return m_strTexturePath;
	}
	
	/**
	 * Parses a comma-separated list of frame times, e.g. "100,100,200" gives three entries,
	 * registers them under iActionId starting at iBeginFrame, and returns the count stored (3
	 * here) so the caller can advance the next action's start frame. An empty string returns 0
	 * without creating the manager; a non-numeric entry makes Long.parseLong throw
	 * NumberFormatException.
	 */
	public int SetActionInfo(int iActionId, int iBeginFrame, String strActionList)
	{
		int iActionCount = 0;
		if(strActionList.length() == 0)
		{
			return iActionCount;
		}
		String[] strSplit = strActionList.split("[,]");
		ArrayList<Long> arrayFrameList = new ArrayList<Long>();
     	for(int iIndex = 0; iIndex < strSplit.length; ++iIndex)
     	{
     		//将解析的结果保存到到列表
     		Long iActionFrameTime = Long.parseLong(strSplit[iIndex]);
     		arrayFrameList.add(iActionFrameTime);
     	}
     	
     	//有可能没有有效的动作解析数据
     	if(arrayFrameList.size() > 0)
     	{
     		// Created on first use, so a model without actions keeps a null manager and reports 0
     		// actions.
     		if(m_SpriteActionMgr == null)
     		{
     			m_SpriteActionMgr = new CSpriteActionMgr();
     		}
     		m_SpriteActionMgr.AddSpriteActionList(iActionId, iBeginFrame, arrayFrameList);
     		iActionCount = arrayFrameList.size();
     	}
		return iActionCount;
	}
	
	public int GetActionAmount()
	{
		int iRet = 0;
		if(m_SpriteActionMgr == null)
		{
			return iRet;
		}
		iRet = m_SpriteActionMgr.GetSpriteActionAmount();
		return iRet;
	}
	
	public long[] GetActionFrameList(int iActionId)
	{
		long[] retFrameList = null;
		if(m_SpriteActionMgr == null)
		{
			return retFrameList;
		}
		retFrameList = m_SpriteActionMgr.GetActionFrameTime(iActionId);
		return retFrameList;
	}
	
	public int GetActionBeginPos(int iActionId)
	{
		int retBeginPos = -1;
		if(m_SpriteActionMgr == null)
		{
			return retBeginPos;
		}
		retBeginPos = m_SpriteActionMgr.GetActionBeginPos(iActionId);
		return retBeginPos;
	}
	
	public int GetActionEndPos(int iActionId)
	{
		int retEndPos = -1;
		if(m_SpriteActionMgr == null)
		{
			return retEndPos;
		}
		retEndPos = m_SpriteActionMgr.GetActionEndPos(iActionId);
		return retEndPos;
	}
	
	/**
	 * Returns false without loading when context or engine is null or the path is empty. Each
	 * dimension is rounded up to a supported power of two (300x100 becomes 512x128), the asset is
	 * read at origin 0,0 and, when iActionAmount is nonzero, cut into iFrameX by iFrameY tiles
	 * before the texture goes to the engine's texture manager.
	 */
	public boolean ParseTextureData(Context context, Engine eEngine,  int iActionAmount, String strTexturePath, int iWidth, int iHeight, int iFrameX, int iFrameY)
	{
		boolean bResult = false;
		if(context == null || strTexturePath.length() <= 0 || eEngine == null)
		{
			return bResult;
		}
		//根据宽高获得贴图的尺寸值
		int iPowerWidth = GetPowerTwoByMinValue(iWidth);
		int iPowerHeight = GetPowerTwoByMinValue(iHeight);
		Texture texture = new Texture(iPowerWidth, iPowerHeight, TextureOptions.BILINEAR);
		//没有动作，则只是一个方块
		if(iActionAmount == 0)
		{
			m_TextureRegion = TextureRegionFactory.createFromAsset(texture, context, strTexturePath, 0, 0);
		}
		//有动作序列，就是一个带有动作的状态数据
		else
		{
			m_TitleTexture = TextureRegionFactory.createTiledFromAsset(texture, context, strTexturePath, 0, 0, iFrameX, iFrameY);
		}
		
		if(texture != null)
		{
			eEngine.getTextureManager().loadTexture(texture);
		}
		
		bResult = true;
		return bResult;
	}
	
	/**
	 * Re-checks the current action count, so an animated model gets null here even if a plain
	 * region was built earlier.
	 */
	public TextureRegion GetNormalTexture()
	{
		TextureRegion pTexture = null;
		int iAmount = GetActionAmount();
		if(iAmount == 0)
		{
			pTexture = m_TextureRegion;
		}
		
		return pTexture;
	}
	
	public TiledTextureRegion GetAnimateTexture()
	{
		TiledTextureRegion pTexture = null;
		int iAmount = GetActionAmount();
		if(iAmount != 0)
		{
			pTexture = m_TitleTexture;
		}
		
		return pTexture;
	}
	
    /**
     * Rounds up to 128, 256, 512 or 1024; e.g. 129 yields 256 and 1024 stays 1024.
     */
    private int GetPowerTwoByMinValue(int iMinValue)
    {
    	int iRetValue = 0;
    	//2的倍数只有4组可供选择
    	if(iMinValue <= 128)
    	{
    		iRetValue = 128;
    		return iRetValue;
    	}
    	else if(iMinValue <= 256)
    	{
    		iRetValue = 256;
    		return iRetValue;
    	}
    	else if(iMinValue <= 512)
    	{
    		iRetValue = 512;
    		return iRetValue;
    	}
    	else if(iMinValue <= 1024)
    	{
    		iRetValue = 1024;
    		return iRetValue;
    	}
    	
    	return iRetValue;
    }
}
