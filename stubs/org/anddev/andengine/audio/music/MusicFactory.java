/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		// Ignores the manager; AndEngine's adds the new music to it.
		return new Music(Music.checkAsset(pContext, sAssetBasePath + pAssetPath));
	}
}
