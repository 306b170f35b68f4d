/* Stand-in for the AndEngine base of Sound and Music: no audio device here, so each call on them is recorded in the log (tag "Stand-in"). */
package org.anddev.andengine.audio;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public abstract class BaseAudioEntity {
	private final String mAssetPath;
	private boolean mLooping = false;

	protected BaseAudioEntity(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	/** A missing asset throws IOException, as the engine's loaders do. */
	public static String checkAsset(Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return pAssetPath;
	}

	protected void record(String pCall) {
		Log.i("Stand-in", getClass().getSimpleName() + "." + pCall + " " + mAssetPath + (mLooping ? " (looping)" : ""));
	}

	/**
	 * Only logs; AndEngine's starts playback.
	 */
	public void play() { record("play"); }
	public void pause() { record("pause"); }
	public void resume() { record("resume"); }

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}
}
