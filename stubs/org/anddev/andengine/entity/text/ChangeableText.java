/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/** Holds at most the capacity given at construction; longer text is cut to it. */
public class ChangeableText extends Entity {
	private final Font mFont;
	private final int mCharactersMaximum;
	private String mText;

	public ChangeableText(float pX, float pY, Font pFont, String pText, int pCharactersMaximum) {
		super(pX, pY);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		setText(pText);
	}

	public void setText(String pText) {
		mText = pText.length() > mCharactersMaximum ? pText.substring(0, mCharactersMaximum) : pText;
	}

	public String getText() {
		return mText;
	}

	public float getWidth() {
		return mFont.getStringWidth(mText);
	}

	public float getHeight() {
		return mFont.getLineHeight();
	}

	public float getWidthScaled() {
		return getWidth() * getScaleX();
	}
}
