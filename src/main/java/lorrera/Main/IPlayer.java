/*
 * What Chessboard needs from each side: it feeds placed stones through AddPoint, asks hasWin and
 * HasDraw after each, and calls HuiQi to take the last stone back.
 */
package lorrera.Main;

import java.util.List;

public interface IPlayer {
	boolean Init(IChessboard chessboard, float fOffSetX, float fOffSetY, float fPointSizeX, float fPointSizeY);

	List<Point> getMyPoints();

	boolean AddPoint(Point pPoint);

	boolean HasDraw();

	boolean hasWin();

	boolean HuiQi();

	boolean ClearPoint();

	boolean Release();

	void SetHint(boolean bHint);

	boolean AnalyHitWarning(List<Point> EnemyPointList);

	/**
	 * The free cell this player chooses against the enemy's stones, or null for a person, whose
	 * stones come from taps.
	 */
	Point run(List<Point> EnemyPointList);
}
