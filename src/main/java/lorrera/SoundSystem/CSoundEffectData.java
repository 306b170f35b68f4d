/*
 * Holds one sound-effect entry read from configuration: its title, type, loop value and a list of
 * candidate paths from which a caller picks one at random.
 */
package lorrera.SoundSystem;

import java.util.ArrayList;

public class CSoundEffectData
{
	private String			m_strTitle		= "";			// 标题
	private int				m_iSoundType	= 0;				// 声音类型
	/**
	 * Defaults to 1; CSoundEffectSystem treats -1 as endless looping.
	 */
	private int				m_iLoop			= 1;				// 是否循环播放
	private ArrayList<String> m_ArrayPath	= new ArrayList<String>( );	// 资源路径

	public CSoundEffectData( String strTitle )
	{
		m_strTitle = strTitle;
		m_ArrayPath.clear( );
	}

	public String GetTitle( )
	{
		return m_strTitle;
	}

	public int GetSoundType( )
	{
		return m_iSoundType;
	}

	public void SetSoundType( int iSoundType )
	{
		m_iSoundType = iSoundType;
	}

	public int GetLoop( )
	{
		return m_iLoop;
	}

	public void SetLoop( int iLoop )
	{
		m_iLoop = iLoop;
	}

	public void AddPath( String strPath )
	{
		m_ArrayPath.add( strPath );
	}

	public int GetPathAmount( )
	{
		return m_ArrayPath.size( );
	}

	public String GetPath( int iIndex )
	{
		// An index past the end yields an empty string instead of throwing; a negative index still
		// reaches ArrayList.get and throws.
		if ( iIndex < m_ArrayPath.size( ) )
		{
			return m_ArrayPath.get( iIndex );
		}
		return "";
	}
}
