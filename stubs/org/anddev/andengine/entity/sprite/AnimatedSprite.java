/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Frames step on the engine's update; asking again for the animation that runs does not restart it. */
public class AnimatedSprite extends Sprite {
	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}

	private final TiledTextureRegion mTiledTextureRegion;
	private long[] mFrameDurations;
	private int mFirstTile;
	private int mLoopsLeft;
	private boolean mLoop;
	private long mElapsedMs;
	private IAnimationListener mListener;

	public AnimatedSprite(float pX, float pY, float pTileWidth, float pTileHeight, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return mTiledTextureRegion.getCurrentTileIndex();
	}

	public void stopAnimation(int pTileIndex) {
		mFrameDurations = null;
		mTiledTextureRegion.setCurrentTileIndex(pTileIndex);
	}

	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? -1 : 0, null);
	}

	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, int pLoopCount, IAnimationListener pListener) {
		// Only a looping request with the same first tile and the same frame durations is skipped,
		// and the last tile index is not compared; in AndEngine every animate call restarts from
		// the first tile.
		if (mFrameDurations != null && mLoop && pLoopCount < 0 && mFirstTile == pFirstTileIndex && Arrays.equals(mFrameDurations, pFrameDurations)) {
			return;
		}
		mFrameDurations = pFrameDurations;
		mFirstTile = pFirstTileIndex;
		mLoop = pLoopCount < 0;
		mLoopsLeft = pLoopCount;
		mListener = pListener;
		mElapsedMs = 0;
		mTiledTextureRegion.setCurrentTileIndex(pFirstTileIndex);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mFrameDurations == null) {
			return;
		}
		long total = 0;
		for (long duration : mFrameDurations) {
			total += duration;
		}
		mElapsedMs += (long) (pSecondsElapsed * 1000);
		if (!mLoop && mElapsedMs >= total * (mLoopsLeft + 1)) {
			mTiledTextureRegion.setCurrentTileIndex(mFirstTile + mFrameDurations.length - 1);
			mFrameDurations = null;
			if (mListener != null) {
				mListener.onAnimationEnd(this);
			}
			return;
		}
		long inLoop = total > 0 ? mElapsedMs % total : 0;
		int frame = 0;
		while (frame < mFrameDurations.length - 1 && inLoop >= mFrameDurations[frame]) {
			inLoop -= mFrameDurations[frame];
			frame++;
		}
		mTiledTextureRegion.setCurrentTileIndex(mFirstTile + frame);
	}
}
