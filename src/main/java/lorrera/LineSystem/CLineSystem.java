/*
 * Keeps a per-instance map of line objects whose Line entities are attached to one scene shared by
 * every instance. InitLineSystem must set that scene and activity context before any line can be
 * added. AddLine attaches each new line at once and applies the current visibility flag to it.
 * ClearLineMap queues the detaches on the engine update thread and empties the map straight away.
 * SetVisiable flips visibility on every stored line and remembers the flag for later lines.
 */
package lorrera.LineSystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class CLineSystem{
	/**
	 * Static, so ids keep rising across all instances and never repeat while the process runs;
	 * they serve only as map keys.
	 */
	private static int s_iLineId = 0;
	private static Scene s_Scene = null;
	private static Context s_Context = null;
	/**
	 * Remembered so that lines added after a SetVisiable call start with the same visibility.
	 */
	private boolean m_bVisiable = true;
	
	private Map<Integer, CLineObj> m_LineObjMap = new HashMap<Integer, CLineObj>();
	
	public CLineSystem()
	{
		synchronized(m_LineObjMap)
		{
			m_LineObjMap.clear();
		}
	}
	
	public static boolean InitLineSystem(Scene Scene, Context pContext)
	{
		boolean bResult = false;
		
		s_Scene = Scene;
		
		s_Context = pContext;
		
		bResult = true;
		
		return bResult;
	}
	
	public void ClearLineMap()
	{
		if(s_Scene == null)
		{
			return;
		}
		
		// Guards against AddLine or SetVisiable changing the map while it is iterated.
		synchronized(m_LineObjMap)
		{
			Iterator<Map.Entry<Integer, CLineObj>> iter = m_LineObjMap.entrySet().iterator();
			Map.Entry<Integer, CLineObj> entry = null;
			while(iter.hasNext())
			{
				entry = iter.next();
				
				CLineObj pDataInfo = entry.getValue();
				if(pDataInfo == null)
				{
					continue;
				}
				
				final IEntity pDelLine = pDataInfo.GetLine();
				if(s_Context != null)
				{
					((LayoutGameActivity) s_Context).runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							if(s_Scene != null)
							{
								s_Scene.detachChild(pDelLine);
							}
						}
					});
				}				
			}
			
			// Runs even when no context is set, so the lines are forgotten here but stay attached
			// to the scene.
			m_LineObjMap.clear();
		}
	}
	
	public CLineObj AddLine(float fBeginX, float fBeginY, float fEndX, float fEndY, float fLineWidth, int iZIndex)
	{
		// Without InitLineSystem there is no scene to draw on, so no line is created and null is
		// returned.
		if(s_Scene == null)
		{
			return null;
		}
		
		s_iLineId++;
		
		CLineObj pLineObj = new CLineObj(fBeginX, fBeginY, fEndX, fEndY, iZIndex);
		pLineObj.SetLineWidth(fLineWidth);
		
		IEntity pLine = pLineObj.GetLine();
		if(pLine != null)
		{
			pLine.setVisible(m_bVisiable);
		}
		
		synchronized(m_LineObjMap)
		{
			m_LineObjMap.put(s_iLineId, pLineObj);
		}
		
		// Attached right away on the calling thread, unlike removal, which is queued.
		s_Scene.attachChild(pLineObj.GetLine());
		
		return pLineObj;
	}
	
	public void SetVisiable(boolean bVisiable)
	{
		m_bVisiable = bVisiable;

		synchronized(m_LineObjMap)
		{
			Iterator<Map.Entry<Integer, CLineObj>> iter = m_LineObjMap.entrySet().iterator();
			Map.Entry<Integer, CLineObj> entry = null;
			while(iter.hasNext())
			{
				entry = iter.next();
				
				CLineObj pDataInfo = entry.getValue();
				if(pDataInfo == null)
				{
					continue;
				}
				
				IEntity pLine = pDataInfo.GetLine();
				if(pLine != null)
				{
					pLine.setVisible(bVisiable);
				}
			}
		}
	}

}
