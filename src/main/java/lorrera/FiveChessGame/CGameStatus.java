/*
 * Game-screen status: on entry it reads the chosen game type and career type from the incoming
 * parameters and builds the game page view from R.raw.ui_gamepageview with them. On exit it writes
 * both types back under the same two keys before releasing that view.
 */
package lorrera.FiveChessGame;

import android.content.Context;

import java.util.ArrayList;

import lorrera.StatusSystem.CParamData;
import lorrera.StatusSystem.IStatus;

public class CGameStatus implements IStatus{

	private Context m_context = null;
	private CGamePageView m_pGamePageView = null;
	private final String CHOOSEGAMETYPE   = "CHOOSEGAMETYPE";
	private final String CHOOSECAREERTYPE = "CHOOSECAREERTYPE";	
	
	public CGameStatus(Context context){
		
		m_context = context;
	}

	@Override
	public boolean EnterStatus(ArrayList<CParamData> arrayParamData) {
		
		if(m_context != null){
			
			// Both types default to 0 when no entry carries their key; an entry that does must
			// hold an Integer or the cast throws.
			int iChooseGameType = 0;
			int iCareerGameType = 0;
			
			for(int i = 0 ; i < arrayParamData.size() ; i++){
				
				CParamData pParamData = arrayParamData.get(i);
				
				if(pParamData != null){
					
					if(CHOOSEGAMETYPE == pParamData.GetName()){
						
						iChooseGameType = (Integer) pParamData.GetObject();
					}
					
					if(CHOOSECAREERTYPE == pParamData.GetName()){
						
						iCareerGameType = (Integer) pParamData.GetObject();
					}
				}			
			}
			
			m_pGamePageView = new CGamePageView(m_context, R.raw.ui_gamepageview, iChooseGameType,iCareerGameType);
			
			return true;
		}
		
		return false;
	}

	@Override
	public boolean ExitStatus(ArrayList<CParamData> arrayParamData) {
		
		// The values are taken from the page view, not from what was passed in, and are appended
		// game type first, then career type.
		int iChooseGameType = m_pGamePageView.GetChooseGameType();
		
		CParamData pParamData1 = new CParamData(CHOOSEGAMETYPE, iChooseGameType);

		arrayParamData.add(pParamData1);
		
		int iCareerGameType = m_pGamePageView.GetCareerGameType();
		
		CParamData pParamData2 = new CParamData(CHOOSECAREERTYPE, iCareerGameType);

		arrayParamData.add(pParamData2);
		
		if(m_pGamePageView != null){
			
			m_pGamePageView.ReleaseView();
		}
		
		return true;
	}

	/**
	 * No per-frame work is done here; the result is false.
	 */
	@Override
	public boolean ProcessStatus(long lDelayTime){
		

		return false;	
	}

}
