/*
 * Shared constants: integer codes for messages sent through the app's Handler, ad-related message
 * codes, config keys naming which strip ad source to use, and event and parameter names passed to
 * the statistics service. Message codes are grouped by range (1000, 10000s, 20000s, 30000s) and no
 * two of them share a value. The string prefixes are meant to have an index or channel appended,
 * as IsCanShowAD does with EVENT_NOSHOWBYVERSION.
 */
package lorrera.BaseCode;

public class MyBaseDefine {
	
	//1为中文版地图，2为欧美版地图
	public static final int GAME_TYPE_ZH = 0x01;
	public static final int GAME_TYPE_NOMAL = 0x02;
	
	//传统的Message
	public static final int INFO_SAVEALLUSERINFO = 30001;
	public static final int MSG_FINISH = 1000;
	
	//AD SDK
	public static final int AD_UPDATASCORE = 20001; 
	/**
	 * Ad message codes run from 20001 to 20004 for score updates and the score wall, and
	 * 20010/20011 for hiding and showing the strip ad.
	 */
	public static final int AD_UPDATASCORE_FAIL = 20002;
	public static final int AD_SHOWSCOREWALL_BEGIN = 20003;
	public static final int AD_SHOWSCOREWALL_END = 20004;
	public static final int AD_STRIPADHIDE = 20010;
	public static final int AD_STRIPADSHOW = 20011;
	public static final String ADKEY_KUGUO = "YOUR_KUGUO_AD_KEY";
	/**
	 * Parameter name under which the strip-ad source choice is looked up.
	 */
	public static final String PARAMS_STRIPAD = "ad_stripad";
	
	//AD 响应的配置ID
	public static final String AD_STRIP_AWDO = "awdo";
	public static final String AD_STRIP_DIANDONG = "diandong";
	public static final String AD_STRIP_YOUMI = "youmi";
	public static final String AD_STRIP_NULL = "noad";
	public static final String AD_STRIP_ADMOGO = "adsmogo";
	
	
	public static final int ACTION_LINK = 10010;
	
	//umeng 统计信息
	public static final String EVENT_SPENDPOINT = "spendpoint";
	/**
	 * IsCanShowAD appends the channel number to this name to find the app version for which strip
	 * ads stay hidden.
	 */
	public static final String EVENT_NOSHOWBYVERSION = "stripnoshowbyversion";
	public static final String EVENT_SCREENNOSHOWBYVERSION = "screennoshowbyversion";
	public static final String EVENT_ADOTHERCHOOSE = "adotherchoose";
	public static final String EVENT_ADSCREENCHOOSE = "adscreenchoose";
	public static final String EVENT_ADPUSHCHOOSE = "adpushchoose";
	public static final String EVENT_ADSCOREWALLCHOOSE = "adscorewallchoose";
	public static final String EVENT_ADSTRIPCHOOSE = "adstripchoose";
	public static final String EVENT_GAMETYPE = "gametype";
	public static final String EVENT_ENEMY = "enemyIndex";
	public static final String EVENT_UPLEV = "uplev";
	
	//INFOINDEX
	public static final String ADOTHER_X = "adother_";
	/**
	 * Prefixes that take an index suffix to form per-slot config keys.
	 */
	public static final String ADPUSH_S = "adpush_";
	public static final String ADSCREEN_X = "adscreen_";
	public static final String ADSCOREWALL_X = "adscorewall_";
	public static final String ADSTRIP_X = "adstrip_";
	public static final int ACTION_ISFINISH = 10002;
}
