/*
 * A person's player, whose run returns null because its stones come only from taps.
 */
package lorrera.Main;

import java.util.List;

/**
 * A person at the board: stones come from taps, so it chooses no move itself.
 */
public class HumanPlayer extends BasePlayer {
	public HumanPlayer(int iType)
	{
		super(iType);
	}

	@Override
	public Point run(List<Point> EnemyPointList)
	{
		return null;
	}
}
