/*
 * A contract for objects that update with elapsed time, draw onto a canvas and take touch events.
 */
package lorrera.UISystem;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface IObjView {
	public int ObjProcess(long lDelayTime);
	public void ObjDraw(Canvas c);
	public void ObjTouch(MotionEvent eEvent);
}
