package lorrera.FiveChessGame;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
