/*
 * Shows the end-of-game result for two players. The setters only store names, scores, head images,
 * win flags and the level-up and break flags in fields. Nothing reaches the on-screen controls
 * until UpDateInfo pushes those fields out, so callers set values first and then call UpDateInfo.
 * A button click goes to the parent page first. This page then switches the game status or closes
 * itself, and shows an ad and a short text when player 1 won and player 2 did not.
 */
package lorrera.FiveChessGame;

import android.content.Context;

import lorrera.ADTrade.CADTradeManager;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.Statistics.CStatisticSystem;
import lorrera.StatusSystem.CStatusMgr;
import lorrera.StatusSystem.CStatusProxy;
import lorrera.UISystem.BaseCtrlDefine;
import lorrera.UISystem.CPageView;

public class CResultPageView extends CPageView {

	/**
	 * These IDs address this page's controls in SetData, SetShow, SetAction, SetTop and
	 * OnClickByButton.
	 */
	private final int REPEAT_BUTTON = 2001;
	private final int REPEAT_GOON_BUTTON = 2002;
	private final int MAINMENU_BUTTON = 2003;

	private final int PLAYER1NAME_TEXT = 2010;
	private final int PLAYER2NAME_TEXT = 2011;
	private final int PLAYER1HEAD_IMG = 2020;
	private final int PLAYER2HEAD_IMG = 2021;
	private final int PLAYER1SCORE_TEXT = 2030;
	private final int PLAYER2SCORE_TEXT = 2031;
	private final int PLAYER1RESULT_IMG = 2040;
	private final int PLAYER2RESULT_IMG = 2041;
	private final int PLAYER1UPLEV_IMG = 2050;
	private final int PLAYER2BREAK_IMG = 2051;

	private String m_strPlayer1Name = "";
	private String m_strPlayer2Name = "";
	private String m_strPlayer1Head = "";
	private String m_strPlayer2Head = "";
	private int m_iPlayer1Score = 0;
	private int m_iPlayer2Score = 0;
	/**
	 * Both flags default to true until SetGameResult is called, and with both true the ad branch
	 * in OnClickByButton is skipped.
	 */
	private boolean m_bPlayer1GameResult = true;
	private boolean m_bPlayer2GameResult = true;
	private boolean m_bUpLev = false;
	private boolean m_bBreak = false;

	public CResultPageView(Context pContext, int iReadFileID) {
		super(pContext, iReadFileID);


		// The level-up and break images start hidden, so they stay off until UpDateInfo applies
		// the flags.
		SetShow(PLAYER1UPLEV_IMG, false);
		SetShow(PLAYER2BREAK_IMG,false);

	}

	public void SetPlayerName(String strPlayer1Name, String strPlayer2Name) {
		m_strPlayer1Name = strPlayer1Name;
		m_strPlayer2Name = strPlayer2Name;
	}

	public void SetScore(int iPlayer1Score, int iPlayer2Score) {
		m_iPlayer1Score = iPlayer1Score;
		m_iPlayer2Score = iPlayer2Score;
	}

	public void SetHead(String strPlayer1Head, String strPlayer2Head) {
		m_strPlayer1Head = strPlayer1Head;
		m_strPlayer2Head = strPlayer2Head;
	}

	public void SetGameResult(boolean bPlayer1Result, boolean bPlayer2Result) {
		m_bPlayer1GameResult = bPlayer1Result;
		m_bPlayer2GameResult = bPlayer2Result;
	}
	
	public void SetUpLev(boolean bUpLev)
	{
		m_bUpLev = bUpLev;
	}
	
	public void SetBreak(boolean bBreak)
	{
		m_bBreak = bBreak;
	}

	public void UpDateInfo() {
		SetData(PLAYER1NAME_TEXT, BaseCtrlDefine.TEXTCTRL_SHOWTEXT, m_strPlayer1Name);
		// A score becomes text by joining it with an empty string, so 120 is shown as "120".
		SetData(PLAYER1SCORE_TEXT, BaseCtrlDefine.TEXTCTRL_SHOWTEXT, m_iPlayer1Score + "");
		SetData(PLAYER1HEAD_IMG, BaseCtrlDefine.IMAGECTRL_CHGIMG, m_strPlayer1Head);

		SetData(PLAYER2NAME_TEXT, BaseCtrlDefine.TEXTCTRL_SHOWTEXT, m_strPlayer2Name);
		SetData(PLAYER2SCORE_TEXT, BaseCtrlDefine.TEXTCTRL_SHOWTEXT, m_iPlayer2Score + "");
		SetData(PLAYER2HEAD_IMG, BaseCtrlDefine.IMAGECTRL_CHGIMG, m_strPlayer2Head);

		// Each player's result image gets action 101 when that player's flag is true and action
		// 100 when it is false.
		if (m_bPlayer1GameResult)
			SetAction(PLAYER1RESULT_IMG, 101);
		else
			SetAction(PLAYER1RESULT_IMG, 100);
		if (m_bPlayer2GameResult)
			SetAction(PLAYER2RESULT_IMG, 101);
		else
			SetAction(PLAYER2RESULT_IMG, 100);

		// Both overlay images are raised with SetTop on every update, whether or not they are then
		// shown.
		SetTop(PLAYER1UPLEV_IMG);
		SetTop(PLAYER2BREAK_IMG);
		
		// Visibility follows the flags both ways, so a false flag hides an image that an earlier
		// update had shown.
		if (m_bUpLev) {
			SetShow(PLAYER1UPLEV_IMG, true);
		}
		else
			SetShow(PLAYER1UPLEV_IMG, false);
		if (m_bBreak) {
			SetShow(PLAYER2BREAK_IMG,true);
		}
		else 
			SetShow(PLAYER2BREAK_IMG,false);
		
			
	}

	@Override
	public void OnClickByButton(int iId) {
		// The parent page receives every click, including IDs this page does not handle, before
		// this page acts on it.
		if (m_pParentPageView != null)
			m_pParentPageView.OnClickByButton(iId);

		// Any other ID reaches the default case and changes nothing here, but the statistics and
		// ad steps below still run.
		switch (iId) {
		case REPEAT_BUTTON:
			CStatusMgr.GetInstance().SetChangeStatus(CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_GAME);
			break;
		case REPEAT_GOON_BUTTON:
			ClosePage();
			break;
		case MAINMENU_BUTTON:
			CStatusMgr.GetInstance().SetChangeStatus(CStatusProxy.GAMESTATUS_TYPE.GAMESTATUS_MENU);
			break;
		default:
			break;
		}
		// This statistics lookup runs on every click, whichever button was pressed.
		CStatisticSystem.GetInstance().GetCountByTitle("gamesuccess");
		
		// The screen ad and a text shown for 2000 ms appear only when player 1 won and player 2
		// did not.
		if (m_bPlayer1GameResult && !m_bPlayer2GameResult)
		{
			CADTradeManager.GetInstance().ShowScreenAD();
			MyBaseFunction.showMakeText("不要被胜利冲疯头脑，休息一下吧！", 2000);
		}
		
	}
}
