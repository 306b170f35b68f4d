/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

/**
 * The update loop ticks on the main looper every FRAME_MS, so the looper's clock drives the frames
 * and touch and update never race.
 */
public class Engine {
	public static final long FRAME_MS = 16;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	/**
	 * AndEngine runs its update loop on its own update thread; here updates share the main thread
	 * with touch and the UI.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private Vibrator mVibrator;
	private boolean mRunning = false;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			if (!mRunning) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastTick) / 1000.0f);
			mLastTick = now;
			mHandler.postDelayed(this, FRAME_MS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, FRAME_MS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	private void onUpdate(float pSecondsElapsed) {
		List<Runnable> runnables;
		synchronized (mUpdateThreadRunnables) {
			runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
			mUpdateThreadRunnables.clear();
		}
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		synchronized (mUpdateThreadRunnables) {
			mUpdateThreadRunnables.add(pRunnable);
		}
	}

	public void onTouch(MotionEvent pMotionEvent) {
		if (mScene != null && mScene.getOnSceneTouchListener() != null) {
			mScene.getOnSceneTouchListener().onSceneTouchEvent(mScene, new TouchEvent(pMotionEvent));
		}
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public Camera getCamera() {
		return mEngineOptions.getCamera();
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public boolean enableVibrator(Context pContext) {
		mVibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);
		return mVibrator != null;
	}

	public void vibrate(long pMilliseconds) {
		// Without a prior enableVibrator this does nothing, where AndEngine's throws
		// IllegalStateException.
		if (mVibrator != null) {
			mVibrator.vibrate(pMilliseconds);
		}
	}

	/** No sensor is read here: the game stores the value and never uses it. */
	public boolean enableAccelerometerSensor(Context pContext, IAccelerometerListener pListener) {
		// AndEngine's registers the listener and returns whether the device has an accelerometer.
		return false;
	}

	public boolean disableAccelerometerSensor(Context pContext) {
		return false;
	}
}
