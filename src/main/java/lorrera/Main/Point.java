/*
 * A mutable cell coordinate compared by value, which lets the board and the players find and
 * remove cells in plain lists.
 */
package lorrera.Main;

/**
 * One board cell. setX and setY change the point and return it, so calls can be chained, and
 * points are equal when their coordinates are.
 */
public class Point {
	private int x;
	private int y;

	public Point(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public Point setX(int x)
	{
		this.x = x;
		return this;
	}

	public Point setY(int y)
	{
		this.y = y;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Point && ((Point)obj).x == x && ((Point)obj).y == y;
	}

	@Override
	public int hashCode()
	{
		// Combines both coordinates, so (1,2) hashes to 33; a point changed by setX or setY after
		// being put in a hash-based set would no longer be found.
		return x * 31 + y;
	}

	@Override
	public String toString()
	{
		return "(" + x + "," + y + ")";
	}
}
