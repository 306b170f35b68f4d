/*
 * Wraps one AndEngine Line, built from begin and end coordinates and a z-index, and hands it out
 * so a scene can attach it. Callers style it through width, color and alpha setters, which return
 * false or do nothing when no line is held.
 */
package lorrera.LineSystem;

import org.anddev.andengine.entity.primitive.Line;

public class CLineObj {
	private Line m_line = null;
	
	public CLineObj(float fBeginX, float fBeginY, float fEndX, float fEndY, int iZIndex)
	{
		m_line = new Line(fBeginX, fBeginY, fEndX, fEndY);
		m_line.setZIndex(iZIndex);
	}
	
	public Line GetLine()
	{
		return m_line;
	}
	
	public boolean Release()
	{
		return true;
	}
	
	public boolean SetLineWidth(float fLineWidth)
	{
		boolean bResult = false;
		
		if(m_line == null)
		{
			bResult = false;
		}
		else
		{
			m_line.setLineWidth(fLineWidth);
			
			bResult = true;
		}
		
		return bResult;
	}
	
	public boolean SetColor(float fR, float fG, float fB)
	{
		boolean bResult = false;
		
		if(m_line == null)
		{
			bResult = false;
		}
		else
		{
			// Color channels are AndEngine floats from 0 to 1, so (0, 1, 0), as the hint lines
			// use, gives pure green.
			m_line.setColor(fR, fG, fB);
			
			bResult = true;
		}
		
		return bResult;
	}
	
	public void SetAlpha(float fAlpha)
	{
		if(m_line != null)
		{
			m_line.setAlpha(fAlpha);
		}
	}
}
