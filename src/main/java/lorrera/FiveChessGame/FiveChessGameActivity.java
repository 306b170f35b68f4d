/*
 * Hosts the game on an engine layout activity. onCreate wires up shared helpers, the controller,
 * statistics, ads, a message handler and the marquee, and adds a desktop shortcut once per
 * install. The engine callbacks size the camera to the display, let the controller load resources
 * and build the scene, and drive the controller each frame. m_bLoadComplete is shared between the
 * update handler, onResume and both touch paths. Touches reach the controller only while it is
 * true. Pause, resume and destroy pass on to statistics, music, ads and the controller.
 */
package lorrera.FiveChessGame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

import lorrera.ADTrade.CADTradeManager;
import lorrera.ADTrade.CMarqueeManager;
import lorrera.BaseCode.MyBaseDefine;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.Camera.CCameraSystem;
import lorrera.SoundSystem.CSoundEffectSystem;
import lorrera.Statistics.CStatistics_UMeng;

public class FiveChessGameActivity extends LayoutGameActivity implements Scene.IOnSceneTouchListener,View.OnTouchListener {
	
	/**
	 * These are only defaults; onLoadEngine overwrites both static fields with the display size.
	 */
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800;

	private Handler m_pHandler = null;
	private Camera m_Camera = null;
	private CController m_pControler = null;
	/**
	 * This flag is false from onResume until the next scene update, and touches are dropped while
	 * it is false.
	 */
	private boolean m_bLoadComplete = false;
	AlertDialog.Builder m_ExitHitDlg = null;
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		
		// MyBaseFunction receives this activity and the engine before the controller and the other
		// systems are set up.
		MyBaseFunction.SetContext(this, this.mEngine);
		
		this.m_pControler = new CController();
		CStatistics_UMeng.GetInstance().InitStatistics(this);
		CStatistics_UMeng.GetInstance().OnCreateStatistics();
		//初始化
		CADTradeManager.GetInstance().InitADTradeManager(this);
		CADTradeManager.GetInstance().ShowStripAD();
		// The handler passes every message to HandleMessage. MyBaseFunction keeps a reference to
		// it so that other code can post messages such as MSG_FINISH.
		m_pHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg) {
				HandleMessage(msg);
			}
		};
		MyBaseFunction.SetHandle(m_pHandler);
		String strMarquee = CNetParamControl.GetMarquee();
		CMarqueeManager.GetInstance().InitMarquee(this, strMarquee);
		
		// The flag defaults to false and is committed as true before AddShortcut runs, so the
		// shortcut broadcast is sent only on the first launch.
		SharedPreferences sf = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		if (sf.getBoolean("first_createshortcut", false) == false) {
			sf.edit().putBoolean("first_createshortcut", true).commit();
			AddShortcut(this);
		} 

	}

	@Override
	public Engine onLoadEngine() {
		Display display = getWindowManager().getDefaultDisplay();
		// The camera takes the full display size in pixels, so a 720x1280 display gives a 720x1280
		// camera and a ratio policy with that same ratio.
		FiveChessGameActivity.CAMERA_WIDTH = display.getWidth();
		FiveChessGameActivity.CAMERA_HEIGHT = display.getHeight();
		
		CCameraSystem.GetInstance().Init(CAMERA_WIDTH, CAMERA_HEIGHT);
		this.m_Camera = CCameraSystem.GetInstance().GetCamera();
		MyBaseFunction.SetResolution(CAMERA_WIDTH, CAMERA_HEIGHT);
		// The engine is full screen and fixed to portrait, and both sound and music are turned on.
		return new Engine( new EngineOptions( true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), m_Camera).setNeedsSound(true).setNeedsMusic(true));
	}

	@Override
	public void onLoadResources() {
		Log.i("WIDTHxHEIGHT", CAMERA_WIDTH + "x" + CAMERA_HEIGHT);		
		if (m_pControler != null)
			m_pControler.Init(this.mEngine,this);
	}

	@Override
	public void onLoadComplete() {
		if (m_pControler != null)
			m_pControler.LoadComplete();
	}
	
	@Override
	public void onConfigurationChanged(Configuration pNewConfig)
	{
		super.onConfigurationChanged(pNewConfig);
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// The controller decides whether the key was handled; without a controller, returning
		// false leaves the key to the system.
		if (m_pControler != null)
			return m_pControler.OnKeyDown(pKeyCode);
		
		return false;
	}

	@Override
	public Scene onLoadScene() {
		Scene pScene = new Scene();
		if (m_pControler != null)
			m_pControler.InitScene(pScene);
		// On the first frame after loading or resuming, the update handler sets the flag and hides
		// the loading image. After that it calls the controller's Process every frame.
		pScene.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
				
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (!m_bLoadComplete)
				{
					m_bLoadComplete = true;
					ScreenLoading(false);
				}
				if (m_pControler != null)
					m_pControler.Process();				
			}
		});
		pScene.setOnSceneTouchListener(this);
		return pScene;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{
		Log.v("touch","Touch"+pSceneTouchEvent.getAction()+"("+pSceneTouchEvent.getX()+","+pSceneTouchEvent.getY()+")");
		// Events go to the controller only after the first update has run, and true is always
		// returned so the scene treats the touch as consumed.
		if (pSceneTouchEvent != null && m_pControler != null)
			if (m_bLoadComplete)
			{
				android.view.MotionEvent event = pSceneTouchEvent.getMotionEvent();  
				
				m_pControler.OnTouch(event);
			}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		CStatistics_UMeng.GetInstance().CaculateonPause();
		CSoundEffectSystem.GetInstance().OnPauseMusic();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		CStatistics_UMeng.GetInstance().CaculateonResume();
		CSoundEffectSystem.GetInstance().OnResumeMusic();
		// Resuming clears the flag and shows the loading image again, and the next scene update
		// undoes both.
		m_bLoadComplete = false;
		ScreenLoading(true);
	}
	
	protected void onDestroy() {
		Log.v("Active", "onDestroy");
		// Ads and music are released and the controller is torn down before super.onDestroy runs.
		CADTradeManager.GetInstance().ReleaseAD();
		CSoundEffectSystem.GetInstance().OnDestroyMusic();
		if ( m_pControler != null )
			m_pControler.OnDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		if ( m_pControler != null && m_bLoadComplete)
		{
			Log.v("touch","Touch"+event.getAction());
			m_pControler.OnTouch(event);
		}
		// Returning false lets the view go on with its own handling after the controller has seen
		// the event.
		return false;
	}
	public void HandleMessage(Message pMessage)
	{
		switch (pMessage.what)
		{
			// MSG_FINISH, posted through the shared handler, closes the activity.
			case MyBaseDefine.MSG_FINISH:
				finish();
				break;
		}
	}
	public void ScreenLoading(boolean bLoading) {
		// ScreenLoading is called both from the engine's update handler and from onResume, so the
		// view change is posted to the UI thread.
		runOnUiThread(new Thread() {
			public void run() {
				ImageView Image = (ImageView) findViewById(R.id.loadingImage);
				// If the layout has no loadingImage, the lookup returns null and nothing changes.
				if (Image != null && bLoading == true) {
					Image.setVisibility(View.VISIBLE);
				}
				if (Image != null && bLoading == false) {
					Image.setVisibility(View.GONE);
				}
			}
		});
	}
	private boolean AddShortcut(Activity activity) {
		// The shortcut launches this activity's class with the MAIN action. The extra "duplicate"
		// set to false asks the launcher not to add a second copy, and the method returns true
		// whether or not any launcher handles the broadcast.
		Intent shortcut = new Intent("android.intent.action.MAIN");
		shortcut.setClassName(activity, activity.getClass().getName());

		// 添加快捷方式到桌面
		Intent intent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
				activity, R.drawable.icon);
		intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcut);// 功能项
		intent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				activity.getString(R.string.app_name)); // 快捷方式显示名称
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);// 图标
		intent.putExtra("duplicate", false);
		activity.sendBroadcast(intent);
		return true;
	}

	@Override
	protected int getLayoutID() {
		
		// ScreenLoading looks up loadingImage in this layout, and getRenderSurfaceViewID names the
		// surface view inside it.
		return R.layout.activity_five_chess_game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.andengine_surface;
	}

}
