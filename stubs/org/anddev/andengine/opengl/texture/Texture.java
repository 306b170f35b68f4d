/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.opengl.texture;

public class Texture {
	private final int mWidth, mHeight;

	/**
	 * pTextureOptions is ignored and nothing is allocated.
	 */
	public Texture(int pWidth, int pHeight, TextureOptions pTextureOptions) {
		if (Integer.bitCount(pWidth) != 1 || Integer.bitCount(pHeight) != 1) {
			throw new IllegalArgumentException("pWidth and pHeight must be a power of 2!");
		}
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
}
