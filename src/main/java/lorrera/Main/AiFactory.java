/*
 * Returns one cached AI player per level: level 1 and level 2 get different AI classes, and any
 * other level yields null.
 */
package lorrera.Main;

import java.util.HashMap;
import java.util.Map;

public class AiFactory {
	private final static Map<Integer, IPlayer> ais = new HashMap<Integer, IPlayer>(2);
	
	public static IPlayer getInstance(int level) {
		IPlayer ai = ais.get(level);
		if (ai == null) {
			switch (level) {
			case 1:
				ais.put(level, new ZhuBaJieAi(1));
				break;
			case 2:
				ais.put(level, new SunWuKongAi(1));
				break;
			default:
			}
		}
		return ais.get(level);
	}
}
