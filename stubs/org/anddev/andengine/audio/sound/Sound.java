/* Stand-in for the AndEngine Sound: no audio device here, so each call on it is recorded in the log (tag "Stand-in"). */
package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
	Sound(String pAssetPath) {
		super(pAssetPath);
	}

	public void setLoopCount(int pLoopCount) {
		// Only logged; AndEngine's sets how often the sound repeats.
		record("setLoopCount(" + pLoopCount + ")");
	}
}
