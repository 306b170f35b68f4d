/*
 * Pause page: the constructor shows the saved sound switch on the music button. Clicks request the
 * game status again, close the page, return to the menu, or toggle and save sound. Each click is
 * first passed to the parent page view, when one is set, before this page handles it.
 */
package lorrera.FiveChessGame;

import android.content.Context;

import lorrera.Config.CConfigInfo;
import lorrera.Config.CConfigInfoMgr;
import lorrera.SoundSystem.CSoundEffectSystem;
import lorrera.StatusSystem.CStatusMgr;
import lorrera.StatusSystem.CStatusProxy;
import lorrera.UISystem.BaseCtrlDefine;
import lorrera.UISystem.CPageView;

public class CPausePageView extends CPageView{

	/**
	 * Control ids for this page's buttons, matched against the id given to OnClickByButton and
	 * used to address controls in SetData and GetData.
	 */
	private final int REPEAT_BUTTON  = 1001;
	private final int GOON_BUTTON    = 1002;
	private final int MAINMENU_BUTTON= 1003;
	private final int MUSIC_BUTTON   = 1020;

	public CPausePageView(Context context, int idReadFile) {
		super(context, idReadFile);

		CConfigInfo pConfigOpen = CConfigInfoMgr.GetInstance().GetConfigInfo();

		if(pConfigOpen != null && pConfigOpen.GetSoundStatus() == 1){
			// bWrite is false, so only the button is set and nothing is saved.
			SetMusicStatus(true,false);
		}
		else{
			SetMusicStatus(false,false);
		}
	}

	@Override
	public void OnClickByButton(int iId) {

		if(m_pParentPageView != null){

			m_pParentPageView.OnClickByButton(iId);
		}

		switch(iId){
		case REPEAT_BUTTON:	

			CStatusMgr.GetInstance().SetChangeStatus(CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_GAME);
			break;
		case GOON_BUTTON:

			// Continuing only closes this page; no status change is requested.
			ClosePage();	
			break;
		case MAINMENU_BUTTON:	
			CStatusMgr.GetInstance().SetChangeStatus(CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_MENU);
			break;

		case MUSIC_BUTTON:
		{			
			// The status holds 0 while sound is on and 1 while it is off. Reading 1 turns sound on.
			int iState = (Integer) GetData(MUSIC_BUTTON, BaseCtrlDefine.STATUSBUTTON_STATUS);

			boolean bOpenMusic = false;
			if(iState == 1){
				bOpenMusic = true;
			}
			else{
				bOpenMusic = false;
			}

			// Saves the new state to the config and applies it to the sound system.
			SetMusicStatus(bOpenMusic,true);
		}
		break;

		}
	}
	/**
	 * 音效，音乐开关设定
	 * @param bOpen：是否打开，true 打开音乐
	 * @param bWrite：是否写入到配置
	 */
	private void SetMusicStatus(boolean bOpen , boolean bWrite){

		// Same inverse mapping as the menu page: on gives button 0 and config 1, off gives button
		// 1 and config 0.
		int iConfigIndex = 0;

		if(bOpen == true){

			SetData(MUSIC_BUTTON, BaseCtrlDefine.STATUSBUTTON_STATUS, 0);

			iConfigIndex = 1;
		}
		else{

			SetData(MUSIC_BUTTON, BaseCtrlDefine.STATUSBUTTON_STATUS, 1);

			iConfigIndex = 0;
		}

		if(bWrite){

			// 是否向配置写入选择
			CSoundEffectSystem.GetInstance().SetPlaySound(bOpen);
			CSoundEffectSystem.GetInstance().SetPlayMusic(bOpen);
			CSoundEffectSystem.GetInstance().SetAllLoopMusicState(bOpen);

			CConfigInfo pConfigOpen = CConfigInfoMgr.GetInstance().GetConfigInfo();

			pConfigOpen.SetSoundStatus(iConfigIndex);

			CConfigInfoMgr.GetInstance().WriteConfigInfo();
		}
	}

}
