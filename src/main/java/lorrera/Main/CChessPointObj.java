/*
 * Holds an unset sprite reference; the constructor ignores its point argument.
 */
package lorrera.Main;

import lorrera.SpriteSystem.ISpriteObject;

public class CChessPointObj {
	private ISpriteObject m_pSpriteObject = null;
	
	public CChessPointObj(Point pPoint)
	{
	}
	
}
