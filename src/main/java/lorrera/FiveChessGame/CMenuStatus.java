/*
 * Menu status: entering builds the menu page view from R.raw.ui_menupageview. Exiting appends the
 * page's chosen game type and career type as CHOOSEGAMETYPE and CHOOSECAREERTYPE parameters, then
 * releases the view.
 */
package lorrera.FiveChessGame;

import android.content.Context;

import java.util.ArrayList;

import lorrera.StatusSystem.CParamData;
import lorrera.StatusSystem.IStatus;

public class CMenuStatus implements IStatus{

	private Context m_context = null;
	private CMenuPageView m_pMenuPageView = null;
	private final String CHOOSEGAMETYPE   = "CHOOSEGAMETYPE";
	private final String CHOOSECAREERTYPE = "CHOOSECAREERTYPE";

	public CMenuStatus(Context context){

		m_context = context;
	}

	@Override
	public boolean EnterStatus(ArrayList<CParamData> arrayParamData) {

		boolean bResult = false;

		if(m_context == null){

			bResult = false;
		}
		else{

			m_pMenuPageView = new CMenuPageView(m_context,R.raw.ui_menupageview);

			bResult = true;
		}

		return bResult;
	}

	@Override
	public boolean ExitStatus(ArrayList<CParamData> arrayParamData) {

		boolean bResult = false;

		// If EnterStatus never built the view, this returns false and adds no parameters.
		if(m_pMenuPageView == null){

			bResult = false;
		}
		else{

			int iChooseGameType = m_pMenuPageView.GetChoosePlayType();
			
			int iCareerType = m_pMenuPageView.GetCareerType();

			// These are the same keys CGameStatus looks for on entry, added game type first.
			CParamData pParamData1 = new CParamData(CHOOSEGAMETYPE, iChooseGameType);
			CParamData pParamData2 = new CParamData(CHOOSECAREERTYPE, iCareerType);
			
			arrayParamData.add(pParamData1);
			arrayParamData.add(pParamData2);
			
			m_pMenuPageView.ReleaseView();
			
			bResult = true;
		}

		return bResult;
	}

	/**
	 * No per-frame work is done; the result is false.
	 */
	@Override
	public boolean ProcessStatus(long lDelayTime) {

		boolean bResult = false;

		return bResult;
	}

}
