/* Stand-in for the AndEngine (GLES1) engine class of this name: written from the game's own calls, no rendering. */
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
