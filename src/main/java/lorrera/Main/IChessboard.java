/*
 * Gives players the board's size and its shared list of free cells.
 */
package lorrera.Main;

import java.util.List;

public interface IChessboard {
	/**
	 * The board's own list of free cells: players read it and put cells back into it.
	 */
	List<Point> getFreePoints();

	int getMaxX();

	int getMaxY();
}
