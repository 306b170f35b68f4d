/*
 * Keeps every live sprite object in a map keyed by an increasing ID and attaches each one to a
 * scene owned elsewhere. OnLoadResource must run first to load model data and the profile display,
 * and InitScene must supply the scene before sprites can be added. Adding looks a model up by
 * title, builds a static or animated object from its texture, then registers and attaches it;
 * deleting removes it from the map at once and detaches it later on the engine's update thread.
 */
package lorrera.SpriteSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

import lorrera.BaseCode.MyBaseFunction;

public class CSpriteSystem
{
	private static CSpriteSystem g_SpriteSystem = new CSpriteSystem();
	/**
	 * Guarded by synchronizing on the map itself in every method that reads or changes it.
	 */
	private Map<Integer, ISpriteObject> m_SpriteMap = new HashMap<Integer, ISpriteObject>();
	private Scene m_scene = null;//使用外部的场景
	private Context m_Context = null;
	private Engine m_Engine = null; 
	private int m_iCharacterId = 0;//动态角色ID
	
	public CSpriteSystem()
	{
		synchronized(m_SpriteMap)
		{
			m_SpriteMap.clear();
		}
	}
	
	public static CSpriteSystem GetInstance()
	{
		return g_SpriteSystem;
	}
	
	/**
	 * Returns false if either argument is null, though both are stored first. The context is later
	 * cast to LayoutGameActivity, so it must be one.
	 */
	public boolean OnLoadResource(Engine engine, Context context) 
	{
		m_Context = context;
		m_Engine = engine;
		if(m_Context == null || m_Engine == null)
		{
			return false;
		}
		CSpriteModelInfoMgr.GetInstance().LoadSpriteModelInfo(m_Context, m_Engine);
		CProfileInfo.GetInstance().InitProfile(m_Engine);
		return true;
	}
	
	public boolean InitScene(Scene scene)
	{
		if(scene == null)
		{
			return false;
		}
		m_scene = scene;
		
		return true;
	}
	
	/**
	 * Passes the elapsed time to each sprite's UpDate while holding the map lock, so adds and
	 * deletes from other threads wait until the pass ends; null entries are skipped.
	 */
	public boolean Update(long lDelayTime)
	{
		synchronized(m_SpriteMap)
		{
			for (Iterator<Map.Entry<Integer,ISpriteObject>> it = m_SpriteMap.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry<Integer,ISpriteObject> entry = it.next();

				//获得SPRITE对象数据
				ISpriteObject pSprite = entry.getValue();	
				if(pSprite == null)
				{
					continue;
				}
				pSprite.UpDate(lDelayTime);
			}
			return true;
		}
	}
	
	public ISpriteObject AddSpriteByTitle(String strSpriteModelTitle, float fPosX, float fPosY, float fScale, int iLayer)
	{
		ISpriteObject objSprite = null;
		if(m_scene == null)
		{
			return objSprite;
		}
		
		objSprite = AddSpriteByModelId(strSpriteModelTitle, fPosX, fPosY, fScale, iLayer);
		return objSprite;
	}
	
	/**
	 * Returns null when there is no scene, no model with this title, or no texture to build an
	 * object from.
	 */
	public ISpriteObject AddSpriteByModelId(String strSpriteModelTitle, float fPosX, float fPosY, float fScale, int iLayer)
	{
		ISpriteObject objSprite = null;	
		synchronized(m_SpriteMap)
		{
			if(m_scene == null)
			{
				return objSprite;
			}
			CSpriteModelInfo pSpriteModelInfo = CSpriteModelInfoMgr.GetInstance().GetSpriteModelInfoById(strSpriteModelTitle);
			if(pSpriteModelInfo == null)
			{
				return objSprite;
			}
			//根据角色信息创建SPRITE对象
			objSprite = CreateSpriteObjectByInfo(pSpriteModelInfo, fPosX, fPosY);
			if(objSprite == null)
			{
				objSprite = null;
				return objSprite;
			}
			// Incremented before use, so the first sprite gets ID 1; the counter only grows, so
			// IDs are not reused.
			m_iCharacterId++;
			objSprite.InitSpriteInfo(m_iCharacterId, pSpriteModelInfo);
			//将角色存储在Map中
			m_SpriteMap.put(m_iCharacterId, objSprite);
			
			//将OBJ加入到场景之中
			m_scene.attachChild((IEntity)objSprite);
			// Scale and layer are applied after attaching, and the child sort is posted to the
			// update thread so the new Z index takes effect there.
			objSprite.SetScale(fScale);
			objSprite.SetZIndex(iLayer);
			if(m_Context != null)
			{
				((LayoutGameActivity)m_Context).runOnUpdateThread(new Runnable()
		    	{
					public void run() 
					{
						if(m_scene != null)
						{
							m_scene.sortChildren();
						}
					}
		    	});
			}
			// Shows the number of live sprites in the profile display after each add.
			CProfileInfo.GetInstance().SetText(m_SpriteMap.size()+"");
		
		}
		
		return objSprite;
	}
	
	public ISpriteObject GetSpriteById(int iSpriteId)
	{
		synchronized(m_SpriteMap)
		{
			return m_SpriteMap.get(iSpriteId);
		}
		
	}
	
	public boolean DelSpriteById(int iDelId)
	{
		synchronized(m_SpriteMap)
		{
			//是否删除SPRITE的判断
			ISpriteObject pDelObj = m_SpriteMap.get(iDelId);
			if(pDelObj == null)
			{
				return false;
			}
			// Removed from the map now, while detaching from the scene is deferred to the update
			// thread.
			m_SpriteMap.remove(pDelObj.GetSpriteId());
			((LayoutGameActivity)m_Context).runOnUpdateThread(new Runnable()
			{
				public void run()
				{
					if(m_scene != null)
					{
						m_scene.detachChild((IEntity)pDelObj);
					}
				}
			});
			CProfileInfo.GetInstance().SetText(m_SpriteMap.size()+"");
			
		}
		
		return true;
	}
	
	/**
	 * Picks the object type from the action count: zero builds a static sprite, anything else an
	 * animated one. Size is the texture, or one tile, scaled by the screen width and height rates,
	 * e.g. a 64-pixel tile at rate 1.5 becomes 96.
	 */
	private ISpriteObject CreateSpriteObjectByInfo(CSpriteModelInfo pSpriteModelInfo, float fPosX, float fPosY)
	{
		ISpriteObject pSpriteObject = null;
		if(pSpriteModelInfo == null || m_Context == null)
		{
			return pSpriteObject;
		}
		//角色的类型：0为静态图片，1位动态图片
		int iTypeSprite = 0;
		int iActionAmount = pSpriteModelInfo.GetActionAmount();
		//大于0，当做动态图片处理。
		if(iActionAmount != 0)
		{
			iTypeSprite = 1;
		}
		
		//根据宽度拓展系数生成真实宽高
		pSpriteObject = null;
		float fWidthRate = MyBaseFunction.GetWidthRate();
		float fHeightRate = MyBaseFunction.GetHeightRate();
		if(iTypeSprite == 0)
		{
			TextureRegion textureRegion = pSpriteModelInfo.GetNormalTexture();
			if(textureRegion != null)
			{
				pSpriteObject = new CNormalSpriteObject(fPosX, fPosY, fWidthRate * textureRegion.getWidth(), fHeightRate * textureRegion.getHeight(), textureRegion.clone());
			}
		}
		else
		{
			TiledTextureRegion titleTexture = pSpriteModelInfo.GetAnimateTexture();
			if(titleTexture != null)
			{
				pSpriteObject = new CAnimatedSpriteObject(fPosX, fPosY, fWidthRate * titleTexture.getTileWidth(), fHeightRate * titleTexture.getTileHeight(), titleTexture.clone());
			}
		}
		
		return pSpriteObject;
	}
	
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
