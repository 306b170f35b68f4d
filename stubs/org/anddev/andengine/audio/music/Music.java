/* Stand-in for the AndEngine Music: no audio device here, so each call on it is recorded in the log (tag "Stand-in"). */
package org.anddev.andengine.audio.music;

import android.util.Log;

public class Music {
	private final String mAssetPath;
	private boolean mLooping = false;

	Music(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	private void record(String pCall) {
		Log.i("Stand-in", "Music." + pCall + " " + mAssetPath + (mLooping ? " (looping)" : ""));
	}

	public void play() { record("play"); }
	public void pause() { record("pause"); }
	public void resume() { record("resume"); }

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}
}
