/* Stand-in for the AndEngine Sound: no audio device here, so each call on it is recorded in the log (tag "Stand-in"). */
package org.anddev.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final String mAssetPath;
	private boolean mLooping = false;

	Sound(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	private void record(String pCall) {
		Log.i("Stand-in", "Sound." + pCall + " " + mAssetPath + (mLooping ? " (looping)" : ""));
	}

	public void play() { record("play"); }
	public void pause() { record("pause"); }
	public void resume() { record("resume"); }

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	public void setLoopCount(int pLoopCount) {
		record("setLoopCount(" + pLoopCount + ")");
	}
}
