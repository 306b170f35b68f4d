/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FontManager {
	private final List<Font> mFonts = new ArrayList<Font>();

	public void loadFonts(Font... pFonts) {
		// Fonts are only kept here and never updated.
		mFonts.addAll(Arrays.asList(pFonts));
	}
}
