/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

/** Reads the image's pixel size from the asset; a missing or oversized image fails as the engine's upload would. */
public class TextureRegionFactory {
	public static TextureRegion createFromAsset(Texture pTexture, Context pContext, String pAssetPath, int pTexturePositionX, int pTexturePositionY) {
		int[] size = readSize(pTexture, pContext, pAssetPath);
		return new TextureRegion(pAssetPath, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(Texture pTexture, Context pContext, String pAssetPath, int pTexturePositionX, int pTexturePositionY, int pTileColumns, int pTileRows) {
		int[] size = readSize(pTexture, pContext, pAssetPath);
		return new TiledTextureRegion(pAssetPath, size[0], size[1], pTileColumns, pTileRows);
	}

	private static int[] readSize(Texture pTexture, Context pContext, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed to load bitmap: " + pAssetPath, e);
		}
		// The texture position is ignored, so only the image size is checked; AndEngine also adds
		// the position when testing against the texture's bounds.
		if (options.outWidth <= 0 || options.outWidth > pTexture.getWidth() || options.outHeight > pTexture.getHeight()) {
			throw new IllegalArgumentException("Texture source does not fit the texture: " + pAssetPath);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
