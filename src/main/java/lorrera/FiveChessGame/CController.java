/*
 * Drives the game's lifetime: Init loads each subsystem and queues the menu status, InitScene
 * stores the scene, and LoadComplete binds the line and sprite systems to that scene and applies
 * the saved sound switch. After that, Process runs once per frame with the milliseconds since the
 * last call. Touch and key input go first to the page view manager, and a back key the page views
 * leave unhandled opens a leave-confirmation dialog. Subsystems are reached as singletons through
 * GetInstance, so this class holds only the engine, activity, scene and frame timestamp. Init must
 * run before LoadComplete, which also needs InitScene.
 */
package lorrera.FiveChessGame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

import lorrera.ADTrade.CADTradeManager;
import lorrera.Config.CConfigInfo;
import lorrera.Config.CConfigInfoMgr;
import lorrera.EffectSystem.CEffectSystem;
import lorrera.EnemySystem.CEnemySystem;
import lorrera.FontSystem.CFontSystem;
import lorrera.LineSystem.CLineSystem;
import lorrera.NumShowSystem.CNumShowSystem;
import lorrera.RecordSystem.CEnemyRecordInfoMgr;
import lorrera.RecordSystem.CHeroRecordInfoMgr;
import lorrera.RoleSystem.CRoleSystem;
import lorrera.SceneSystem.CSceneSystem;
import lorrera.ScoreLevSystem.CScoreLevSystem;
import lorrera.SoundSystem.CSoundEffectSystem;
import lorrera.SpriteSystem.CSpriteSystem;
import lorrera.StatusSystem.CStatusMgr;
import lorrera.StatusSystem.CStatusProxy;
import lorrera.UISystem.CPageViewMgr;

public class CController {

	private Scene  m_Scene  = null; 
	private Engine m_Engine = null; 
	private Activity m_Activity = null; 

	// 上一次更新的系统时间记录
	private long m_lPerTime = 0;

	AlertDialog.Builder m_ExitHitDlg = null; 

	/**
	 * 初始化加载
	 */
	public boolean Init(Engine a_Engine,Activity a_Activity){
		boolean bResult = false;

		if(a_Engine == null || a_Activity == null){
			bResult = false;
		}
		else{
			m_Engine = a_Engine;
			m_Activity = a_Activity;

			
			// The &= operator does not short-circuit, so every later subsystem still loads after
			// one fails; the result stays true only if all of them report success.
			bResult = true;
			bResult &= CFontSystem.GetInstance().Init(m_Activity, m_Engine);

			bResult &= CSpriteSystem.GetInstance().OnLoadResource(m_Engine,m_Activity);

			bResult &= CRoleSystem.GetInstance().InitRoleSystem(m_Activity);

			bResult &= CSceneSystem.GetInstance().InitSceneSystem(m_Activity);

			bResult &= CStatusMgr.GetInstance().InitStatus(m_Activity);

			bResult &= CEffectSystem.GetInstance().Init(m_Activity,m_Engine);

			bResult &= CScoreLevSystem.GetInstance().Init(m_Activity);
			
			bResult &= CEnemySystem.GetInstance().Init(m_Activity);

			//读取敌人棋谱
			bResult &= CEnemyRecordInfoMgr.GetInstance().LoadEnemyRecord(m_Activity);
			
			//读取英雄棋谱
			bResult &= CHeroRecordInfoMgr.GetInstance().LoadHeroRecord(m_Activity);
			

			bResult &= CNumShowSystem.GetInstance().LoadData(m_Activity);

			bResult &= CConfigInfoMgr.GetInstance().LoadComfigInfo(m_Activity);

			// 最后跳转页面，保证页面一定能显示
			CStatusMgr.GetInstance().SetChangeStatus(CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_MENU);


		}

		return bResult;
	}

	public boolean InitScene(Scene a_Scene){

		boolean bResult = false;

		if(a_Scene == null){

			bResult = false;
		}
		else{

			m_Scene = a_Scene;

			bResult = true;
		}

		return bResult;
	}

	public boolean LoadComplete(){

		boolean bResult = false;

		// Both fields come from earlier calls, m_Scene from InitScene and m_Activity from Init; if
		// either is missing nothing is bound and false is returned.
		if(m_Scene == null || m_Activity == null){

			bResult = false;
		}
		else{

			bResult = CLineSystem.InitLineSystem(m_Scene, m_Activity);

			bResult &= CSpriteSystem.GetInstance().InitScene(m_Scene);
			
			CConfigInfo pConfig = CConfigInfoMgr.GetInstance().GetConfigInfo();

			// Sound is turned on only when the saved config exists and its sound status is 1, so a
			// missing config starts the game muted.
			if(pConfig != null && pConfig.GetSoundStatus() == 1){
				CSoundEffectSystem.GetInstance().SetPlaySound(true);
				CSoundEffectSystem.GetInstance().SetPlayMusic(true);
				CSoundEffectSystem.GetInstance().SetAllLoopMusicState(true);
			}
			else{
				CSoundEffectSystem.GetInstance().SetPlaySound(false);
				CSoundEffectSystem.GetInstance().SetPlayMusic(false);
				CSoundEffectSystem.GetInstance().SetAllLoopMusicState(false);
			}

			CEffectSystem.GetInstance().PlayEffectByTitle("EnterGame", 0.0f, 0.0f, 20, 0);
		}

		return bResult;
	}

	public boolean Process(){

		// On the first frame the timestamp is seeded with the current time, so the first delay is
		// 0 instead of the whole clock value.
		if(m_lPerTime == 0){
			m_lPerTime = System.currentTimeMillis();
		}

		long lcurrentTime = System.currentTimeMillis();

		// Example: last frame at 1000 ms and now 1033 ms gives a delay of 33 ms, passed to every
		// system below, and 1033 becomes the base for the next frame.
		long lTimeDelay = lcurrentTime - m_lPerTime;

		m_lPerTime = lcurrentTime;

		CSpriteSystem.GetInstance().Update(lTimeDelay);

		CSceneSystem.GetInstance().UpDate(lTimeDelay);

		CStatusMgr.GetInstance().ProcessStatus(lTimeDelay);

		CRoleSystem.GetInstance().UpDate(lTimeDelay);

		CNumShowSystem.GetInstance().UpDate(lTimeDelay);

		// 视图控制类更新
		CPageViewMgr.GetInstance().Process(lTimeDelay);

		// 最后显示背景精灵
		CPageViewMgr.GetInstance().ShowBackGround(null);

		return true;
	}

	/**
	 * 关于屏幕的点击事件需要分发到不同系统中进行处理
	 */
	public boolean OnTouch(MotionEvent a_event){

		boolean bResult = false;

		// A non-null event is reported as handled whatever the page views did with it.
		if(a_event == null){

			bResult = false;
		}
		else{

			// 视图控制类点击事件
			CPageViewMgr.GetInstance().ProcessEvent(a_event);

			bResult = true;
		}

		return bResult;
	}

	public boolean OnKeyDown(int a_iKeyCode) {
		boolean bResult = false;

		// If Init was never called with a non-null activity, no ad is shown and the key is
		// reported unhandled.
		if(m_Activity != null){

			// 每次按键按下，都弹出来一次
			CADTradeManager.GetInstance().ShowScreenAD();

			// Page views get the key first; only when they decline does the back key reach the
			// exit dialog, and any other key then returns false.
			if(CPageViewMgr.GetInstance().ProcessOnKeyDown(a_iKeyCode)){

				// 视图控制类按键事件
				bResult = true;
			}
			else if(KeyEvent.KEYCODE_BACK == a_iKeyCode){
				// A new builder is made on each back press; the leave button shows the exit ad and
				// the play-more button only dismisses the dialog.
				m_ExitHitDlg = new AlertDialog.Builder(m_Activity);

				m_ExitHitDlg.setMessage("我们舍不得你离开~");
				m_ExitHitDlg.setTitle("确认要离开么");
				m_ExitHitDlg.setCancelable(false);
				m_ExitHitDlg.setPositiveButton("离开", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface a_Dialog, int a_iWhich) {
						CADTradeManager.GetInstance().ShowExitAD();
					}
				});
				m_ExitHitDlg.setNegativeButton("再玩玩", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface a_Dialog, int a_iWhich) {
						a_Dialog.dismiss();
					}
				});

				m_ExitHitDlg.create().show();
				// The back key is reported as handled once the dialog is shown.
				bResult = true;

			}
		}

		return bResult;
	}

	public boolean OnDestroy(){

		return true;
	}



}
