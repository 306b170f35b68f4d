/*
 * The game screen for a board game on a 12 by 14 grid; it draws the grid, hosts a Chessboard,
 * shows each player's data and opens hidden pause and result child pages. The constructor takes
 * both players from CPlayerManager, scales the layout to the screen and restores the hint setting
 * from the config. Process is called with the elapsed milliseconds; it polls the board for a
 * winner, runs each player's clock and updates the turn pointers and undo buttons. When a winner
 * appears, UpDataWiner settles the scores and OpenWinDlg shows the result. The m_bPlay flag,
 * cleared by pausing or by a result and set by the resume buttons, decides whether Process does
 * anything.
 */
package lorrera.FiveChessGame;

import android.content.Context;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Random;

import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

import lorrera.BaseCode.MyBaseFunction;
import lorrera.Config.CConfigInfo;
import lorrera.Config.CConfigInfoMgr;
import lorrera.LineSystem.CLineObj;
import lorrera.LineSystem.CLineSystem;
import lorrera.Main.Chessboard;
import lorrera.PlayerSystem.CPlayerManager;
import lorrera.PlayerSystem.IPlayer;
import lorrera.RoleSystem.CRoleSystem;
import lorrera.SoundSystem.CSoundEffectSystem;
import lorrera.Statistics.CStatisticSystem;
import lorrera.UISystem.BaseCtrlDefine;
import lorrera.UISystem.CPageView;

/**
 * The page also receives gesture and accelerometer callbacks; touches are passed both to the
 * gesture detector and to the board.
 */
public class CGamePageView extends CPageView implements GestureDetector.OnGestureListener,IAccelerometerListener{
	
	private final int SETTING_BUTTON1 = 102;
	private final int SETTING_BUTTON2 = 103;
	private final int TIMESHOW_TEXT = 104;
	private final int HIGHEST_TEXT = 106;
	private final int REPEAT_BUTTON  = 1001;
	private final int GOON_BUTTON = 1002;
	private final int REPEAT_GOON_BUTTON = 2002;
	private final int RESULT_REPEAT_BUTTON = 2001;
	
	private final int TIME1_TEXT = 110;
	private final int TIME2_TEXT = 111;
	private final int PLAYER1HEAD_IMG = 120;
	private final int PLAYER2HEAD_IMG = 121;
	private final int PLAYER1NAME_TEXT = 130;
	private final int PLAYER2NAME_TEXT = 131;
	private final int PLAYER1LEV_TEXT = 132;
	private final int PLAYER2LEV_TEXT = 133;
	private final int PLAYER1SCORE_TEXT = 134;
	private final int PLAYER2SCORE_TEXT = 135;
	private final int PLAYER1LEVNAME_TEXT = 136;
	private final int PLAYER2LEVNAME_TEXT = 137;
	private final int UNDO1BUTTON = 140;
	private final int UNDO2BUTTON = 141;
	private final int HINTBUTTON1 = 142;
	private final int HINTBUTTON2 = 143;
	private final int SCORESHOW_TEXT = 161;
	private final int PLAYER1POINT = 150;
	private final int PLAYER2POINT = 151;
	
	private final int PAUSE_BUTTON = 160;
	
	
	/**
	 * Holds the last horizontal scroll distance from onScroll.
	 */
	private float m_fCamereOffsetX = 0.0f;
	private float m_fSpeedX = 0.3f;
	private float m_fAccelerSpped = 0.0f;
	private Random random = new Random();
	GestureDetector m_pGestureDetector = null;
	float m_fScrollBeginX = 0.0f;
	float m_fScrollBeginY = 0.0f;
	private float m_fMapWidth = 800;
	private float m_fMapHeight = 480;
	private CPausePageView m_pPausePageView = null;
	private CResultPageView m_pResultPageView = null;
	private Context m_context = null;
	/**
	 * Neither seconds field is read by this class except through its own getter and setter.
	 */
	private int m_iPerSecond = 90;
	private int m_iCurrentLeaveSecond = 90;
	private int m_iChooseGameType = 0;
	private int m_iCareerGameType = 0;
	private Chessboard m_ChessBoard = null;
	/**
	 * The grid has 12 columns and 14 rows of points; these counts set both how many lines are
	 * drawn and the board's size.
	 */
	private int m_iMaxLineX = 12;
	private int m_iMaxLineY = 14;
	/**
	 * The cell size and offsets start in design units and are converted to screen units in the
	 * constructor, before anything uses them.
	 */
	private float m_fPointSizeX = 40.0f;
	private float m_fPointSizeY = 40.0f;
	private float m_fOffSetX = 0;
	private float m_fOffSetY = 170;
	private int m_iScore1 = 0;
	private int m_iScore2 = 0;
	/**
	 * Last winner code seen by Process, kept so a result is handled once and not on every frame.
	 */
	private int m_iWiner = 0;
	/**
	 * Milliseconds of turn time built up by each player, which Process formats as mm:ss.
	 */
	private long m_lPlayer1Time = 0;
	private long m_lPlayer2Time = 0;
	/**
	 * Pause and result pages share Z index 24, which is above the grid lines at 20.
	 */
	private int m_iPauseViewZIndex = 24;
	private int m_iLineZIndex = 20;
	private boolean m_bPlay = true;
	private IPlayer m_pPlayer1 = null;
	private IPlayer m_pPlayer2 = null;
	/**
	 * Points moved from loser to winner in game type 0; also the shown loss in type 1.
	 */
	private int m_iDecreateScore = 1;
	/**
	 * Points given to each player on winner code 3, and the shown gain for a winner in type 1.
	 */
	private int m_iAwardScore = 1;
	
	private CLineSystem m_pLineSytem = null;
	
	public CGamePageView(Context context, int idReadFile,int iChooseGameType,int iCareerGameType) 
	{
		super(context,idReadFile);
		
		m_pLineSytem = new CLineSystem();
		m_context = context;
		
		m_iChooseGameType = iChooseGameType;
		m_iCareerGameType = iCareerGameType;
		
		// The player manager must be set up before the two players are fetched, and player 2 must
		// be set before GetComputerLev reads its level.
		CPlayerManager.GetInstance().Init(m_iCareerGameType);
		m_pPlayer1 = CPlayerManager.GetInstance().GetPlayer1();
		m_pPlayer2 = CPlayerManager.GetInstance().GetPlayer2();
		
		// Scaling happens here, before the board and grid lines are built, because both take these
		// scaled values.
		m_fPointSizeX = MyBaseFunction.Def2RealX(m_fPointSizeX);
		m_fPointSizeY = MyBaseFunction.Def2RealY(m_fPointSizeY);
		m_fOffSetX = MyBaseFunction.Def2RealX(m_fOffSetX);
		m_fOffSetY = MyBaseFunction.Def2RealY(m_fOffSetY);
		int iComputerLev = GetComputerLev();
		m_ChessBoard = new Chessboard(m_iMaxLineX,m_iMaxLineY,m_fOffSetX,m_fOffSetY,m_fPointSizeX,m_fPointSizeY,m_iChooseGameType,iComputerLev);
		
		ShowCtrl(m_iChooseGameType);
		
		MyBaseFunction.GetEngine().enableAccelerometerSensor(context, this);
		
		//add chessboard line
		for(int i = 1; i <= m_iMaxLineX; i++)
		{
			// Inner lines are 2.5 design units wide and the two border lines are 5.
			float fWidth = MyBaseFunction.Def2RealX(2.5f);
			if(i == 1 || i == m_iMaxLineX)
			{
				fWidth = MyBaseFunction.Def2RealX(5.0f);
			}
			if(m_pLineSytem != null)
			{
				CLineObj pLineObj = m_pLineSytem.AddLine(m_fOffSetX + i*m_fPointSizeX - m_fPointSizeX/2.0f, m_fOffSetY + m_fPointSizeY/2.0f, 
						 m_fOffSetX + i*m_fPointSizeX - m_fPointSizeX/2.0f, m_fOffSetY+m_iMaxLineY*m_fPointSizeY - m_fPointSizeY/2.0f,fWidth,m_iLineZIndex);
				
				if(pLineObj != null)
				{
					pLineObj.SetColor(0.0f,0.0f,0.0f);
				}
			}
		}
		
		for(int i = 1; i <= m_iMaxLineY; i++)
		{
			float fWidth = MyBaseFunction.Def2RealX(2.5f);
			if(i == 1 || i == m_iMaxLineY)
			{
				fWidth = MyBaseFunction.Def2RealX(5.0f);
			}
			if(m_pLineSytem != null)
			{
				// Horizontal lines follow the same rule. Line i is at y offset plus i*40 minus 20,
				// and runs from x 20 to 460 at the default size.
				CLineObj pLineObj =  m_pLineSytem.AddLine(m_fOffSetX + m_fPointSizeX/2.0f, m_fOffSetY + i*m_fPointSizeY - m_fPointSizeY/2.0f, 
						 m_fOffSetX + m_iMaxLineX*m_fPointSizeX - m_fPointSizeX/2.0f, m_fOffSetY+i*m_fPointSizeY-m_fPointSizeY/2,fWidth,m_iLineZIndex);
				if(pLineObj != null)
				{
					pLineObj.SetColor(0,0,0);
				}
			}
			
		}
		
		
		// Both child pages are built and closed at once; they are opened later by pause, the back
		// key or a result.
		m_pPausePageView = new CPausePageView(m_context,R.raw.ui_pausepageview);
		AddChildPageView(m_pPausePageView);
		m_pPausePageView.SetZIndex(m_iPauseViewZIndex);
		m_pPausePageView.ClosePage();
		
		m_pResultPageView = new CResultPageView(m_context,R.raw.ui_resultpageview);
		AddChildPageView(m_pResultPageView);
		m_pResultPageView.SetZIndex(m_iPauseViewZIndex);
		m_pResultPageView.ClosePage();
		
		// The page starts with player 1's turn pointer and both undo buttons set to the same
		// values InitGameData uses.
		SetAction(PLAYER1POINT,101);
		SetAction(PLAYER2POINT,100);
		
		SetAction(UNDO1BUTTON,101);
		SetAction(UNDO2BUTTON,101);
		boolean bHintState = true;
		// The hint state is read from the config. If there is no config it stays on.
		CConfigInfo pConfigOpen = CConfigInfoMgr.GetInstance().GetConfigInfo();
		if(pConfigOpen != null)
		{
			bHintState = pConfigOpen.GetHintState();
			CConfigInfoMgr.GetInstance().WriteConfigInfo();
		}
		
		// The write flag is false because the value was just read from the config.
		SetHintStatus(bHintState,HINTBUTTON1,false);
		SetHintStatus(bHintState,HINTBUTTON2,false);
		
		// Type 0 shows only the first hint button and every other type shows only the second; both
		// carry the same state.
		if(iChooseGameType == 0)
		{
			SetShow(HINTBUTTON1,true);
			SetShow(HINTBUTTON2,false);
		}
		else
		{
			SetShow(HINTBUTTON1,false);
			SetShow(HINTBUTTON2,true);
		}
		
		ShowPlayerInfo();
		
	}
	
	/**
	 * Runs each frame with lDelayTime in milliseconds. It does nothing while paused or before the
	 * board exists.
	 */
	public void Process(long lDelayTime)
	{
		if(m_ChessBoard != null && m_bPlay == true)
		{
			int iWiner = m_ChessBoard.GetWiner();
			// A new nonzero winner is handled once. The early return skips the clock, and the
			// result dialog clears m_bPlay, which stops later frames.
			if(iWiner != 0 && m_iWiner != iWiner)
			{
				m_iWiner = iWiner;
				UpDataWiner(m_iWiner);
				
				return;
			}
			
			m_iWiner = m_ChessBoard.GetWiner();
			
			// While the board has not started, the clocks are reset and show READY on every frame.
			if(m_ChessBoard.hasStart() == false)
			{
				InitGameData();
				
				return;
			}
			
			if(m_ChessBoard.isPlayer1Run() == true)
			{
				SetAction(PLAYER1POINT,101);
				SetAction(PLAYER2POINT,100);
				
				m_lPlayer1Time += lDelayTime;
				
				// The clock is split into whole minutes and seconds and zero-padded. For example,
				// 125000 ms becomes 125 s and shows as "02:05".
				int iSecTime1 = (int)(m_lPlayer1Time/1000)%60;
				int iMutTime1 = (int)(m_lPlayer1Time/1000)/60;
				
				String strSec = ""+iSecTime1;
				String strMut = ""+iMutTime1;
				
				if(iSecTime1 < 10)
				{
					strSec = "0"+iSecTime1;
				}
				if(iMutTime1 < 10)
				{
					strMut = "0"+iMutTime1;
				}
				SetData(TIME1_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,strMut+":"+strSec);
				
			}
			else if(m_ChessBoard.isPlayer2Run() == true)
			{
				SetAction(PLAYER1POINT,100);
				SetAction(PLAYER2POINT,101);
				
				m_lPlayer2Time += lDelayTime;
				
				int iSecTime2 = (int)(m_lPlayer2Time/1000)%60;
				int iMutTime2 = (int)(m_lPlayer2Time/1000)/60;
				
				String strSec = ""+iSecTime2;
				String strMut = ""+iMutTime2;
				if(iSecTime2 < 10)
				{
					strSec = "0"+iSecTime2;
				}
				if(iMutTime2 < 10)
				{
					strMut = "0"+iMutTime2;
				}
				
				SetData(TIME2_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,strMut+":"+strSec);
			}
			
			// If both players can undo, the second check runs last, so UNDO2BUTTON ends at 100 and
			// UNDO1BUTTON at 101.
			if(m_ChessBoard.IsCanUndo(1) == true)
			{
				SetAction(UNDO1BUTTON,100);
				SetAction(UNDO2BUTTON,101);
			}
			
			if(m_ChessBoard.IsCanUndo(2) == true)
			{
				SetAction(UNDO2BUTTON,100);
				SetAction(UNDO1BUTTON,101);
			}
			
		}
	}
	
	/**
	 * Shows player 1 as the one to move, sets both undo buttons to 101, and zeroes both clocks.
	 */
	private void InitGameData()
	{
		SetAction(PLAYER1POINT,101);
		SetAction(PLAYER2POINT,100);
		
		SetAction(UNDO1BUTTON,101);
		SetAction(UNDO2BUTTON,101);
		
		m_lPlayer1Time = 0;
		m_lPlayer2Time = 0;
		
		SetData(TIME1_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,"READY");
		SetData(TIME2_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,"READY");
	}
	
	/**
	 * ShowButton runs after every click, whatever the id, so the sound buttons always match the
	 * sound setting.
	 */
	@Override
	public void OnClickByButton(int iId)
	{
		switch(iId)
		{
		case SETTING_BUTTON1:
			CSoundEffectSystem.GetInstance().SetPlaySound(false);
			break;
		case SETTING_BUTTON2:
			CSoundEffectSystem.GetInstance().SetPlaySound(true);
			break;
		case UNDO1BUTTON:
			if(m_ChessBoard != null)
			{
				m_ChessBoard.HuiQi(1);
			}
			break;
		case UNDO2BUTTON:
			if(m_ChessBoard != null)
			{
				m_ChessBoard.HuiQi(2);
			}
			break;
		case HINTBUTTON1:
			{
				// Status 0 means hint on. The click flips it, so status 0 sends false and any
				// other status sends true, and the result is saved to the config.
				int iStatus1 = (Integer)GetData(HINTBUTTON1,BaseCtrlDefine.STATUSBUTTON_STATUS);
				boolean bHint1 = true;
				if(iStatus1 == 0)
					bHint1 = true;
				else
					bHint1 = false;
				
				SetHintStatus(bHint1 == true ? false : true,HINTBUTTON1,true);
			}
			break;
		case HINTBUTTON2:
			{
				int iStatus2 = (Integer)GetData(HINTBUTTON2,BaseCtrlDefine.STATUSBUTTON_STATUS);
				boolean bHint2 = true;
				if(iStatus2 == 0)
					bHint2 = true;
				else
					bHint2 = false;
				
				SetHintStatus(bHint2 == true ? false : true,HINTBUTTON2,true);
			}
			break;
		case PAUSE_BUTTON:
			if(m_pPausePageView != null)
			{
				m_pPausePageView.OpenPage();
				SetPlay(false);
			}
			break;
		// These resume buttons only clear the pause flag; the board itself is not reset.
		case REPEAT_BUTTON:
		case RESULT_REPEAT_BUTTON:
			SetPlay(true);
			
			break;
		case GOON_BUTTON:
			SetPlay(true);
			
			break;
		// Resumes and starts a new round. Player info is refreshed first because UpDataWiner may
		// have swapped in a new player 2, and the computer level is then worked out again from
		// that player.
		case REPEAT_GOON_BUTTON:
			SetPlay(true);
			ShowPlayerInfo();
			if(m_ChessBoard != null)
			{
				m_ChessBoard.RePlay(GetComputerLev());
			}
			InitGameData();
			break;
		default:
			break;
		}
		ShowButton();
	}
	
	/**
	 * The detector is made on first touch with this page as its listener. Every event then goes to
	 * both the detector and the board.
	 */
	public void OnTouchView(MotionEvent event)
	{
		if(m_pGestureDetector == null)
		{
			m_pGestureDetector = new GestureDetector(this);
		}
		
		if(m_pGestureDetector!= null)
		{
			m_pGestureDetector.onTouchEvent(event);
		}
		
		if(m_ChessBoard != null)
		{
			m_ChessBoard.onTouchEvent(event);
		}
	}
	
	/**
	 * Undoes the constructor's setup: stops the accelerometer listener, releases both child pages
	 * and the board, and clears the drawn lines. It also sets CRoleSystem back to playing.
	 */
	public void ReleaseView()
	{
		super.ReleaseView();
		
		MyBaseFunction.GetEngine().disableAccelerometerSensor(m_context);
		
		if(m_pPausePageView != null)
		{
			m_pPausePageView.ReleaseView();
		}
		
		if(m_pResultPageView != null)
		{
			m_pResultPageView.ReleaseView();
		}
		
		if(m_ChessBoard != null)
		{
			m_ChessBoard.ReleaseChessboard();
		}
		
		CRoleSystem.GetInstance().SetPlay(true);
		
		if(m_pLineSytem != null)
		{
			m_pLineSytem.ClearLineMap();
		}
	}
	
	/**
	 * Records where a touch began. Returning false leaves the event unconsumed.
	 */
	public boolean onDown(MotionEvent e) {
		m_fScrollBeginX = e.getX();
		m_fScrollBeginY = e.getY();

		return false;
	}

	public void onShowPress(MotionEvent e) {

	}

	public boolean onSingleTapUp(MotionEvent e) {
		
		return false;
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		
		m_fCamereOffsetX = distanceX;
		
		return false;
	}

	public void onLongPress(MotionEvent e) {
	}
	
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		
		return false;
	}
	
	/**
	 * Shows exactly one of the two sound buttons, chosen by whether sound is on.
	 */
	private void ShowButton()
	{
		if(CSoundEffectSystem.GetInstance().IsPlaySound() == true)
		{
			SetShow(SETTING_BUTTON1,true);
			SetShow(SETTING_BUTTON2,false);
		}
		else
		{
			SetShow(SETTING_BUTTON1,false);
			SetShow(SETTING_BUTTON2,true);
		}
		
	}

	public void onAccelerometerChanged(AccelerometerData pAccelerometerData) {
		
		if(pAccelerometerData != null)
		{
			float fDisX = pAccelerometerData.getX();
			
			if(fDisX >= 1.0f || fDisX <= 1.0f)
			{
				m_fAccelerSpped = fDisX;
			}
			else
			{
				m_fAccelerSpped = 0;
			}
			
		}
	}
	
	public void SetPlay(boolean bPlay)
	{
		m_bPlay = bPlay;
	}
	
	public boolean GetPlay()
	{
		return m_bPlay;
	}
	
	public void SetCurrentLeaveSecond(int iSecond)
	{
		m_iCurrentLeaveSecond = iSecond;
	}
	
	public int GetCurrentLeaveSecond()
	{
		return m_iCurrentLeaveSecond;
	}
	
	/**
	 * Always returns true.
	 */
	public boolean SetHighestScore(int iHighest)
	{
		
		SetData(HIGHEST_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,"Highest:"+iHighest);
		
		return true;
	}
	
	public int GetChooseGameType()
	{
		return m_iChooseGameType;
	}
	
	public int GetCareerGameType()
	{
		return m_iCareerGameType;
	}
	
	/**
	 * Hides every mode-specific control, then shows the set for the mode. Type 0 shows levels,
	 * scores, level names and one undo button. Type 1 shows both clocks, both undo buttons and the
	 * tally. Any other type leaves them all hidden.
	 */
	private void ShowCtrl(int iChooseGameType)
	{
		SetShow(TIME1_TEXT,false);
		SetShow(TIME2_TEXT,false);
		
		SetShow(PLAYER1LEV_TEXT,false);
		SetShow(PLAYER2LEV_TEXT,false);
		SetShow(PLAYER1SCORE_TEXT,false);
		SetShow(PLAYER2SCORE_TEXT,false);
		SetShow(UNDO1BUTTON,false);
		SetShow(UNDO2BUTTON,false);
		SetShow(SCORESHOW_TEXT,false);
		SetShow(PLAYER1LEVNAME_TEXT,false);
		SetShow(PLAYER2LEVNAME_TEXT,false);
		
		if(iChooseGameType == 0)
		{
			SetShow(PLAYER1LEV_TEXT,true);
			SetShow(PLAYER2LEV_TEXT,true);
			SetShow(PLAYER1SCORE_TEXT,true);
			SetShow(PLAYER2SCORE_TEXT,true);
			SetShow(UNDO1BUTTON,true);
			SetShow(PLAYER1LEVNAME_TEXT,true);
			SetShow(PLAYER2LEVNAME_TEXT,true);
		}
		else if(iChooseGameType == 1)
		{
			SetShow(TIME1_TEXT,true);
			SetShow(TIME2_TEXT,true);
			SetShow(UNDO1BUTTON,true);
			SetShow(UNDO2BUTTON,true);
			SetShow(SCORESHOW_TEXT,true);
		}
	}
	
	/**
	 * Fills and opens the result page, then counts the game in statistics. Only a win by player 1
	 * alone counts as a success, so winner code 3 counts as a fail. Play is paused even if the
	 * result page is missing.
	 */
	private void OpenWinDlg(String strPlayer1Name,String strPlayer2Name,String strPlayer1Head,String strPlayer2Head,
			int iPlayer1Score,int iPlayer2Score,boolean bPlayer1GameResult,boolean bPlayer2GameResult,boolean bUpLev,boolean bBreak)
	{
		if(m_pResultPageView != null)
		{
			m_pResultPageView.OpenPage();
			
			m_pResultPageView.SetPlayerName(strPlayer1Name, strPlayer2Name);
			m_pResultPageView.SetHead(strPlayer1Head, strPlayer2Head);
			m_pResultPageView.SetScore(iPlayer1Score,iPlayer2Score);
			m_pResultPageView.SetGameResult(bPlayer1GameResult, bPlayer2GameResult);
			m_pResultPageView.SetUpLev(bUpLev);
			m_pResultPageView.SetBreak(bBreak);
			
			m_pResultPageView.UpDateInfo();
			
			CStatisticSystem.GetInstance().AddCountByTitle("gametime", 1);
			
			if(bPlayer1GameResult == true && bPlayer2GameResult != true )
			{
				CStatisticSystem.GetInstance().AddCountByTitle("gamesuccess", 1);
			}
			else
			{
				CStatisticSystem.GetInstance().AddCountByTitle("gamefail", 1);
			}
		}
		
		SetPlay(false);
	}
	
	/**
	 * Sets both name texts, then refreshes levels, scores, heads and the tally.
	 */
	private void ShowPlayerInfo()
	{
		if(m_pPlayer1 != null)
		{
			String strPlayerName = m_pPlayer1.GetName();
			SetData(PLAYER1NAME_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,strPlayerName);
		}
		if(m_pPlayer2 != null)
		{
			String strPlayer2Name = m_pPlayer2.GetName();
			SetData(PLAYER2NAME_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,strPlayer2Name);
		}
		
		UpDataPlayer();
	}
	
	/**
	 * Settles a finished game and opens the result page. It returns false without showing anything
	 * if a player is missing or the winner code is not 1, 2 or 3.
	 */
	private boolean UpDataWiner(int iWiner)
	{
		String strPlayer1Name = null;
		String strPlayer2Name = null;
		String strPlayer1Head = null;
		String strPlayer2Head = null;
		
		if(m_pPlayer1 == null || m_pPlayer2 == null)
		{
			return false;
		}
		
		int iPlayer1Score = 0;
		int iPlayer2Score = 0;
		boolean bPlayer1GameResult = false;
		boolean bPlayer2GameResult = false;
		boolean bUpLev = false;
		boolean bBreak = false;
		
		strPlayer1Name = m_pPlayer1.GetName();
		strPlayer2Name = m_pPlayer2.GetName();
		strPlayer1Head = m_pPlayer1.GetHead();
		strPlayer2Head = m_pPlayer2.GetHead();
		
		if(m_iChooseGameType == 0)
		{
			// The transfer is capped at the loser's current score. For example, if player 2 has 0
			// points and loses, 0 points move, so scores never go below zero.
			int iRealScore = 0;
			if(iWiner == 1)
			{
				iRealScore = m_iDecreateScore;
				if(m_pPlayer2.GetCurScore() < iRealScore)
				{
					iRealScore = m_pPlayer2.GetCurScore();
				}
				
				
				m_pPlayer1.AwardScore(iRealScore);
				m_pPlayer2.DecreateScore(iRealScore);
				iPlayer1Score = iRealScore;
				iPlayer2Score = -iRealScore;
				
				bPlayer1GameResult = true;
				
			}
			else if(iWiner == 2)
			{
				iRealScore = m_iDecreateScore;
				if(m_pPlayer1.GetCurScore() < iRealScore)
				{
					iRealScore = m_pPlayer1.GetCurScore();
				}
				
				m_pPlayer1.DecreateScore(iRealScore);
				m_pPlayer2.AwardScore(iRealScore);
				
				iPlayer1Score = -iRealScore;
				iPlayer2Score = iRealScore;
				
				bPlayer2GameResult = true;
				
			}
			else if(iWiner == 3)
			{
				m_pPlayer1.AwardScore(m_iAwardScore);
				m_pPlayer2.AwardScore(m_iAwardScore);
				
				iPlayer1Score = m_iAwardScore;
				iPlayer2Score = m_iAwardScore;
				
				bPlayer1GameResult = true;
				bPlayer2GameResult = true;
			}
			else
			{
				return false;
			}
			// Only player 1's level-up is reported, though both players are checked.
			if(m_pPlayer1.CheckLevUp() == true)
			{
				bUpLev = true;
			}
			m_pPlayer2.CheckLevUp();
			
			// If player 2 has no points left, it is replaced by the manager's next player and the
			// result page marks this with bBreak.
			if(m_pPlayer2.GetCurScore() <= 0)
			{
				bBreak = true;
				m_pPlayer2 = CPlayerManager.GetInstance().ChangeNextPlayer();
			}
		}
		else if(m_iChooseGameType == 1)
		{
			// Type 1 only counts wins in the session tally. The shown point changes are the fixed
			// award and loss values, and no player score is changed.
			if(iWiner == 1)
			{
				m_iScore1++;
				
				iPlayer1Score = m_iAwardScore;
				iPlayer2Score = -m_iDecreateScore;
				
				bPlayer1GameResult = true;
			}
			else if(iWiner == 2)
			{
				m_iScore2++;
				
				iPlayer1Score = -m_iDecreateScore;
				iPlayer2Score = m_iAwardScore;
				
				bPlayer2GameResult = true;
			}
			else if(iWiner == 3)
			{
				m_iScore1++;
				m_iScore2++;
				
				iPlayer1Score = m_iAwardScore;
				iPlayer2Score = m_iAwardScore;
				
				bPlayer1GameResult = true;
				bPlayer2GameResult = true;
			}
			else
			{
				return false;
			}
		}
		
		OpenWinDlg(strPlayer1Name,strPlayer2Name,strPlayer1Head,strPlayer2Head,
				iPlayer1Score,iPlayer2Score,bPlayer1GameResult,bPlayer2GameResult,bUpLev,bBreak);
		
		return true;
	}
	
	/**
	 * Player 1's score is shown against the level maximum, such as "Score:3/10", while player 2
	 * shows only the current score. The tally shows as, for example, "2vs1".
	 */
	private void UpDataPlayer()
	{
		if(m_pPlayer1 != null)
		{
			String strPlayerLev = "Lev:"+m_pPlayer1.GetCurLev(); 
			
			SetData(PLAYER1LEV_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,strPlayerLev);
			
			String strLevName = "("+m_pPlayer1.GetCurLevName()+")"; 
			
			SetData(PLAYER1LEVNAME_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,strLevName);
			
			int iMaxScore = m_pPlayer1.GetLevMaxScore();
			String strScore = "Score:"+m_pPlayer1.GetCurScore()+"/"+iMaxScore;
			SetData(PLAYER1SCORE_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,strScore);
			
			String strHead = m_pPlayer1.GetHead();
			SetData(PLAYER1HEAD_IMG,BaseCtrlDefine.IMAGECTRL_CHGIMG,strHead);
		}
		
		if(m_pPlayer2 != null)
		{
			String strPlayerLev = "Lev:"+m_pPlayer2.GetCurLev();
			
			SetData(PLAYER2LEV_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,strPlayerLev);
			
			String strLevName = "("+m_pPlayer2.GetCurLevName()+")"; 
			
			SetData(PLAYER2LEVNAME_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,strLevName);
			
			String strScore = "Score:"+m_pPlayer2.GetCurScore();
			SetData(PLAYER2SCORE_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,strScore);
			
			String strHead = m_pPlayer2.GetHead();
			SetData(PLAYER2HEAD_IMG,BaseCtrlDefine.IMAGECTRL_CHGIMG,strHead);
		}
		
		SetData(SCORESHOW_TEXT,BaseCtrlDefine.TEXTCTRL_SHOWTEXT,m_iScore1+"vs"+m_iScore2);
	}
	
	/**
	 * The back key opens the pause page unless the result page is showing, and it is still
	 * reported as handled in that case. It returns false for any other key or when a child page is
	 * missing.
	 */
	public boolean ProcessOnKeyDown(int iKeyCode)
	{
		boolean bHandled = true;
		if(KeyEvent.KEYCODE_BACK == iKeyCode)
		{
			if(m_pPausePageView != null && m_pResultPageView != null)
			{
				if(m_pResultPageView.IsShow() == false)
				{
					m_pPausePageView.OpenPage();
					SetPlay(false);	
				}
			}
			else
			{
				bHandled = false;
			}
		}
		else
		{
			bHandled = false;
		}
		
		return bHandled;
	}
	
	/**
	 * Players at level 3 or above get computer level 2; all others, or a missing player, get 1.
	 */
	private int GetComputerLev()
	{
		if(m_pPlayer2 != null && m_pPlayer2.GetCurLev() >= 3)
		{
			return 2;
		}
		else
		{
			return 1;
		}
	}
	
	/**
	 * Sets button status 0 for hint on and 1 for off, passes the state to the board, and saves it
	 * to the config only when bWirte is true.
	 */
	private void SetHintStatus(boolean bHint,int iHintButtonId,boolean bWirte)
	{
		if(bHint == true)
		{
			SetData(iHintButtonId,BaseCtrlDefine.STATUSBUTTON_STATUS,0);
		}
		else
		{
			SetData(iHintButtonId,BaseCtrlDefine.STATUSBUTTON_STATUS,1);
		}
		
		if(m_ChessBoard != null)
		{
			m_ChessBoard.SetHint(bHint);
		}
		
		CConfigInfo pConfigOpen = CConfigInfoMgr.GetInstance().GetConfigInfo();
		if(pConfigOpen != null && bWirte == true)
		{
			pConfigOpen.SetHintStatus(bHint);
			CConfigInfoMgr.GetInstance().WriteConfigInfo();
		}
	}
}
