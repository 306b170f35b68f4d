/*
 * Loads the ten digit images num_0 to num_9 once and draws a string of digits left to right,
 * advancing by each image's width. Other characters are skipped.
 */
package lorrera.BaseCode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class CNumShow {
	/**
	 * Index equals the digit; an entry is null when its drawable could not be found.
	 */
	private ArrayList<Bitmap> m_NumBitmapArray = null;
	public CNumShow()
	{
		m_NumBitmapArray = new ArrayList<Bitmap>();
		m_NumBitmapArray.clear();
		for(int i = 0; i < 10; i++)
		{
			Bitmap pNumBitmap = MyBaseFunction.decodeResource("num_" + i);
			m_NumBitmapArray.add(pNumBitmap);
		}
	}
	
	public void DrawNumByPos(Canvas canvas, String strNum, float fPosx, float fPosy, Paint paint)
	{
		char pTemp; 
		float fShowPosX = fPosx;
		for(int i = 0; i < strNum.length(); i++)
		{
			pTemp = strNum.charAt(i);
			if(pTemp <= '9' && pTemp >= '0')
			{
				// Subtracting 48, the char code of '0', maps '7' to 7.
				int iNum = pTemp - 48;
				
				Bitmap  bitNum = m_NumBitmapArray.get(iNum);
				if(bitNum != null)
				{
					MyBaseFunction.drawBitmapByPos(canvas, bitNum, fShowPosX, fPosy, paint);
					
					int iWidth = bitNum.getWidth();
					// The advance is kept in default-resolution units; drawBitmapByPos scales
					// position and size alike, so digits stay adjacent.
					fShowPosX = fShowPosX + iWidth;
				}
			}
		}
	}

}
