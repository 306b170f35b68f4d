/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		// Ignores the manager; AndEngine's adds the new sound to it.
		return new Sound(Sound.checkAsset(pContext, sAssetBasePath + pAssetPath));
	}
}
