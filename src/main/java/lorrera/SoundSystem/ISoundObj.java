/*
 * Common control surface for short sounds and music; GetSoundType returns 0 for sounds and 1 for
 * music.
 */
package lorrera.SoundSystem;

public interface ISoundObj
{
	public boolean LoadResource( String strPath );

	public boolean Play( );

	public boolean Pause( );

	public boolean SetLoop( int iLoop );

	public boolean Stop( );

	public boolean Resume( );

	public int GetSoundType( );
}
