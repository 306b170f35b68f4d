/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextureManager {
	private final List<Texture> mTextures = new ArrayList<Texture>();

	/**
	 * The texture is only kept here and nothing reaches GL.
	 */
	public void loadTexture(Texture pTexture) {
		mTextures.add(pTexture);
	}

	public void loadTextures(Texture... pTextures) {
		mTextures.addAll(Arrays.asList(pTextures));
	}
}
