/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

/** Measures text with Android's Paint in the given typeface and size. */
public class Font {
	private final Paint mPaint = new Paint();

	/**
	 * pTexture is ignored; AndEngine's Font draws its glyphs into that texture.
	 */
	public Font(Texture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public float getStringWidth(String pText) {
		return mPaint.measureText(pText);
	}

	public float getLineHeight() {
		return mPaint.getFontSpacing();
	}
}
