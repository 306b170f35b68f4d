/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.opengl.texture.region;

/** Tiles are numbered row-major in a columns x rows grid; each clone keeps its own current tile. */
public class TiledTextureRegion extends TextureRegion {
	private final int mColumns, mRows;
	private int mCurrentTileIndex = 0;

	public TiledTextureRegion(String pAssetPath, int pWidth, int pHeight, int pColumns, int pRows) {
		super(pAssetPath, pWidth, pHeight);
		mColumns = pColumns;
		mRows = pRows;
	}

	public int getTileWidth() { return getWidth() / mColumns; }
	public int getTileHeight() { return getHeight() / mRows; }
	public int getCurrentTileIndex() { return mCurrentTileIndex; }

	public void setCurrentTileIndex(int pTileIndex) {
		mCurrentTileIndex = pTileIndex;
	}

	@Override
	public TiledTextureRegion clone() {
		return (TiledTextureRegion) super.clone();
	}
}
