/* Stand-in for the AndEngine Music: no audio device here, so each call on it is recorded in the log (tag "Stand-in"). */
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	Music(String pAssetPath) {
		super(pAssetPath);
	}
}
