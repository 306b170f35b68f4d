/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion implements Cloneable {
	private final String mAssetPath;
	private final int mWidth, mHeight;

	/**
	 * Keeps only the asset path and size, with no texture or position.
	 */
	public TextureRegion(String pAssetPath, int pWidth, int pHeight) {
		mAssetPath = pAssetPath;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public String getAssetPath() { return mAssetPath; }
	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }

	@Override
	public TextureRegion clone() {
		try {
			return (TextureRegion) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
