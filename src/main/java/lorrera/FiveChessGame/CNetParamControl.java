/*
 * Fetches the marquee text from the statistics service's online config parameters, using a fixed
 * welcome line when that value is empty.
 */
package lorrera.FiveChessGame;

import lorrera.Statistics.CStatistics_UMeng;

public class CNetParamControl {

	public static final String EVENT_MARQUEE = "marquee";

	public static String GetMarquee(){

		String strMarquee = CStatistics_UMeng.GetInstance().GetConfigParams(EVENT_MARQUEE);

		if(strMarquee.length() <= 0){

			strMarquee = "欢迎使用本应用";
		}

		return strMarquee;
	}
}
