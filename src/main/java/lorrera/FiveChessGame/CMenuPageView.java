/*
 * Main menu page: the constructor syncs the music button with the saved config, shows the ad-wall
 * button only when ads are allowed, and fills the version label. A game button requests the game
 * status and records a play type and career type, which CMenuStatus reads back on exit. The
 * remaining buttons open feedback, the ad wall or the exit dialog, or toggle sound. The music
 * button's status value is the inverse of the config sound status, and SetMusicStatus keeps both
 * in step.
 */
package lorrera.FiveChessGame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import lorrera.ADTrade.CADTradeManager;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.Config.CADTradeInfo;
import lorrera.Config.CConfigInfo;
import lorrera.Config.CConfigInfoMgr;
import lorrera.Config.CSysConfigMgr;
import lorrera.SoundSystem.CSoundEffectSystem;
import lorrera.Statistics.CStatistics_UMeng;
import lorrera.StatusSystem.CStatusMgr;
import lorrera.StatusSystem.CStatusProxy;
import lorrera.UISystem.BaseCtrlDefine;
import lorrera.UISystem.CPageView;

public class CMenuPageView extends CPageView{

	/**
	 * Control ids, matched against the id passed to OnClickByButton and used to address controls
	 * in SetData, GetData and SetShow.
	 */
	private final int CAREERXBZBUTTON      = 131;

	private final int CAREERZHZBUTTON      = 132;	

	private final int JPTJBUTTON           = 140;

	private final int PLAYWITHHUMANBUTTON  = 102;	

	private final int REPEATBUTTON         = 103;

	private final int EXITBUTTON   = 104;

	private final int MUSIC_BUTTON = 110;

	private final int VERSION_TEXT = 201;

	/**
	 * Set to 1 by PLAYWITHHUMANBUTTON and to 0 by both career buttons; stays 0 until a game button
	 * is clicked.
	 */
	private int m_iChoosePlayType = 0;

	/**
	 * 0 from PLAYWITHHUMANBUTTON, 2 from CAREERXBZBUTTON and 1 from CAREERZHZBUTTON; the same
	 * number is sent as the gametype statistics event.
	 */
	private int m_iCareerType     = 0;	

	/**
	 * Built on the first exit click and then reused, with its text and listeners set again each
	 * time.
	 */
	AlertDialog.Builder m_ExitHitDlg = null; 

	public CMenuPageView(Context context , int idReadFile){

		super(context, idReadFile);

		ShowButton();
		ShowVerSion();
	}

	@Override
	public void OnClickByButton(int iId) {

		switch(iId){
		case PLAYWITHHUMANBUTTON:	
			CStatusMgr.GetInstance().SetChangeStatus(CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_GAME);
			m_iChoosePlayType = 1;
			m_iCareerType = 0;

			CStatistics_UMeng.GetInstance().CaculateEvent("gametype", m_iCareerType + "");
			break;
		case CAREERXBZBUTTON:	
			CStatusMgr.GetInstance().SetChangeStatus(CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_GAME);
			m_iChoosePlayType = 0;
			m_iCareerType = 2;			

			CStatistics_UMeng.GetInstance().CaculateEvent("gametype", m_iCareerType + "");
			break;			
		case CAREERZHZBUTTON:	
			CStatusMgr.GetInstance().SetChangeStatus(CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_GAME);
			m_iChoosePlayType = 0;
			m_iCareerType = 1;
			CStatistics_UMeng.GetInstance().CaculateEvent("gametype", m_iCareerType + "");
			break;

		case REPEATBUTTON:	
			CStatistics_UMeng.GetInstance().UserFeedback();
			break;

		case EXITBUTTON:	
			ShowExitDialog();
			break;			

		case JPTJBUTTON:
			CADTradeManager.GetInstance().ShowScoreWallAD();
			break;
			
		case MUSIC_BUTTON:
		{			
			// The status holds 0 while sound is on and 1 while it is off. Reading 1 turns sound on;
			// any other value turns it off.
			int iState = (Integer) GetData(MUSIC_BUTTON, BaseCtrlDefine.STATUSBUTTON_STATUS);

			boolean bOpenMusic = false;
			if(iState == 1){
				bOpenMusic = true;
			}
			else{
				bOpenMusic = false;
			}

			// Here bWrite is true, so the choice is applied to the sound system and saved, unlike
			// the constructor's sync.
			SetMusicStatus(bOpenMusic,true);
		}
		break;

		}
	}

	private void ShowButton(){

		CConfigInfo pConfigOpen = CConfigInfoMgr.GetInstance().GetConfigInfo();

		if(pConfigOpen != null && pConfigOpen.GetSoundStatus() == 1){
			// bWrite is false: only the button is set, and nothing is saved or sent to the sound
			// system.
			SetMusicStatus(true,false);
		}
		else{
			SetMusicStatus(false,false);
		}

		// 先隐藏，允许显示广告时再显示
		SetShow(JPTJBUTTON, false);		
		
		// The ad-wall button becomes visible only when ads may be shown; otherwise the earlier
		// hide stands.
		boolean bShowAD = MyBaseFunction.IsCanShowAD();
		if(bShowAD){
			SetShow(JPTJBUTTON, true);
		}
	}

	public int GetChoosePlayType(){

		return m_iChoosePlayType;
	}

	public int GetCareerType(){
		
		return m_iCareerType;
	}
	
	public void ShowVerSion(){
		
		String strVersion = MyBaseFunction.getAppVersionName();
		
		CADTradeInfo pInfo = CSysConfigMgr.GetInstance().GetADTardeInfo();
		
		String strVersionName = "";
		String strStripName = CADTradeManager.GetInstance().GetADName();
		// The UMENG_CHANNEL metadata is cast to Integer, so it must be stored as a number.
		int iChannel = (Integer)MyBaseFunction.GetMetaData("UMENG_CHANNEL");
		
		if(pInfo != null){
			
			strVersionName = pInfo.GetVersionName();
		}
		
		// The ad-trade version name follows the app version directly. Example: version 1.2, no
		// ad-trade info, channel 3 and name AD gives Version:1.2(3:AD).
		SetData(VERSION_TEXT, BaseCtrlDefine.TEXTCTRL_SHOWTEXT, "Version:" + strVersion + strVersionName
				+ "(" + iChannel + ":" +strStripName + ")");
	}

	/**
	 * 音效，音乐开关设定
	 * @param bOpen：是否打开，true 打开音乐
	 * @param bWrite：是否写入到配置
	 */
	private void SetMusicStatus(boolean bOpen , boolean bWrite){

		// Button status and config value are inverse: on writes button 0 and config 1, off writes
		// button 1 and config 0.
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
	
	private void ShowExitDialog(){
		
		// 点击退出按钮，直接插屏广告
		CADTradeManager.GetInstance().ShowScreenAD();

		// Without a context no dialog can be built, so the exit ad is shown at once; with one, the
		// exit ad runs only after the player confirms leaving.
		if(m_context == null){

			// 直接弹出退出广告
			CADTradeManager.GetInstance().ShowExitAD();
		}
		else{

			if(m_ExitHitDlg == null){

				m_ExitHitDlg = new AlertDialog.Builder(m_context);
			}

			m_ExitHitDlg.setMessage("我们舍不得你离开~");
			m_ExitHitDlg.setTitle("确认要离开么");
			m_ExitHitDlg.setCancelable(false);
			m_ExitHitDlg.setPositiveButton("离开", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface a_Dialog, int a_iWhich) {
					// 显示退出广告
					CADTradeManager.GetInstance().ShowExitAD();
				}
			});
			m_ExitHitDlg.setNegativeButton("再玩玩", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface a_Dialog, int a_iWhich) {
					a_Dialog.dismiss();
				}
			});

			m_ExitHitDlg.create().show();
		}
		

	}

}
