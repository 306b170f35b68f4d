/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation { LANDSCAPE, PORTRAIT }

	private final Camera mCamera;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	/**
	 * Ignored; in AndEngine, getSoundManager throws IllegalStateException unless this was set.
	 */
	public EngineOptions setNeedsSound(boolean pNeedsSound) {
		return this;
	}

	public EngineOptions setNeedsMusic(boolean pNeedsMusic) {
		return this;
	}
}
