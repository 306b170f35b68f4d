package lorrera.PlayerSystem;

/**
 * Shared view of hero and enemy. Score changes return false when no record backs the player.
 */
public interface IPlayer {
	public int GetPlayerId();
	public String GetName();
	public String GetHead();
	public int GetCurLev();                //Player Score level in game
	public String GetCurLevName(); 
	public int GetCurScore();
	public boolean AwardScore(int iScore);
	public boolean DecreateScore(int iScore);
	public boolean CheckLevUp();           //If level up.
	public int GetLevMaxScore();           //Get the next level score.
}
