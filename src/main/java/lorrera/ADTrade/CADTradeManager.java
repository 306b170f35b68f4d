/*
 * Holds one shared manager that, once given an Activity, loads the system config and starts
 * AppUnionSDK. It then picks which banner and full-screen ad objects to create, using config
 * values and remote parameters, and logs each pick as a statistics event. Callers go through the
 * manager's own interface methods. Each one forwards to the chosen implementation, or does nothing
 * and returns false when that implementation is null. InitADTradeManager must run before any Show
 * call, because the delegates stay null until then. ReleaseAD tears down every delegate and quits
 * the SDK.
 */
package lorrera.ADTrade;

import android.app.Activity;
import android.util.Log;

import com.baidu.ops.appunion.sdk.AppUnionSDK;

import lorrera.BaseCode.MyBaseFunction;
import lorrera.Config.CADTradeInfo;
import lorrera.Config.CSysConfigMgr;
import lorrera.Statistics.CStatistics_UMeng;

public class CADTradeManager implements IADStrip,IADScoreWall,IADPush,IADOther,IADScreen{
    /**
     * Created eagerly and returned by GetInstance, so every caller shares the same Activity and
     * delegate fields.
     */
    private static CADTradeManager g_sADTradeManager = new CADTradeManager();

    private String ADTRADE = "ADLog";
    private Activity m_Activity = null;
    private IADStrip m_StripADTrade = null;
    private IADScoreWall m_ScoreWallADTrade=null;
	private IADPush m_pADPush = null;
	private IADOther m_pADOther = null;
	private IADScreen m_pADScreen = null;
	/**
	 * Passed as the second constructor argument to CADMOGOTrade whenever a banner delegate is
	 * built.
	 */
	private int m_iStripADShowTime=20;
	/**
	 * Returned by GetADName. CreateStripADTrade resets it to "noad" on each decision and sets it
	 * to "adsmogo" only when it creates a banner delegate.
	 */
	private String m_strADName="noad";
    private boolean m_bShowBanner=false;

    public static CADTradeManager GetInstance(){
        return g_sADTradeManager;
    }

    /**
     * Returns true only when the Activity is non-null and the config file loads. A failure to
     * create the banner or screen delegate is logged but does not change the result. The config
     * must load first, because both Create methods read the trade info from CSysConfigMgr.
     */
    public  boolean InitADTradeManager(Activity Activity){
        boolean bResult=false;
        m_Activity = Activity;
        if(m_Activity!=null){
            boolean bFlag=CSysConfigMgr.GetInstance().LoadSysConfigMgr(m_Activity.getBaseContext());
            if(bFlag==false){
                Log.e(ADTRADE, "LoadFile Error sysconfig.ini");
            }else{
                // Started before the delegates are chosen; ShowScoreWallAD and ReleaseAD later
                // reach the same SDK through getInstance.
                AppUnionSDK.getInstance(m_Activity).initSdk();

                bFlag=CreateStripADTrade();
                if(bFlag==false){
                    Log.e(ADTRADE, "CreateStripAD Error");
                }


				bFlag=CreateScreenADTrade();
				if(bFlag==false){
					Log.e(ADTRADE, "CreateScreenAD Error");
				}
                bResult=true;
            }
        }
        return bResult;
    }

    /**
     * Releases each delegate type in turn, and each release does nothing when its delegate is
     * null. Then it quits the SDK if an Activity was set, and returns true in every case.
     */
    public boolean ReleaseAD(){
        ReleaseADScoreWall();
        ReleaseADStrip();
		ReleaseADPush();
		ReleaseADOther();
		ReleaseScreenAD();

        if(m_Activity!=null)
        {
            AppUnionSDK.getInstance(m_Activity).quitSdk();
        }
        return true;
    }

    public String GetADName(){
        return m_strADName;
    }

    /**
     * With no version-block parameter for this channel, a banner is built unless the config strip
     * value prints as "100". With a block parameter, a banner is built unless that parameter
     * equals the app version code. For example, parameter "12" with version code "12" leaves the
     * banner null and the name "noad", while version "13" creates it. Returns false only when the
     * trade info is missing.
     */
    private boolean CreateStripADTrade(){
        boolean bResult=false;
        CADTradeInfo pCADTradeInfo=CSysConfigMgr.GetInstance().GetADTardeInfo();
        if(pCADTradeInfo==null){
            bResult=false;
        }else{
            // The channel from manifest metadata selects the channel-specific remote parameters
            // and tags the logged event; the cast expects an Integer.
            int iChannel=(Integer)MyBaseFunction.GetMetaData("UMENG_CHANNEL");
            m_strADName="noad";

            String sNoShowVersion = CStatistics_UMeng.GetInstance().GetConfigParams("stripnoshowbyversion"+iChannel);
            if(sNoShowVersion.length()<=0){
                // The check compares text, so only a value whose string form is exactly "100"
                // turns the banner off.
                if((pCADTradeInfo.GetStrip()+"").compareTo("100")!=0){
                    m_StripADTrade=new CADMOGOTrade(m_Activity,m_iStripADShowTime,0);
                    m_strADName="adsmogo";
                }else{
                    m_StripADTrade=null;
                }
            }else{
                String sVersion = MyBaseFunction.getAppVersionCode();
                if(sNoShowVersion.compareTo(sVersion)!=0){
                    m_StripADTrade=new CADMOGOTrade(m_Activity,m_iStripADShowTime,0);
                    m_strADName="adsmogo";
                }else{
                    m_StripADTrade=null;
                }
            }
            // Logged whether or not a banner was created, in the form "channel:name", for example
            // "5:noad".
            CStatistics_UMeng.GetInstance().CaculateEvent("adstripchoose", iChannel + ":" + m_strADName);
            bResult=true;
        }
        return bResult;
    }


	private boolean CreatePushADTrade(){
		boolean bResult=false;
		CADTradeInfo pCADTradeInfo=CSysConfigMgr.GetInstance().GetADTardeInfo();
		if(pCADTradeInfo==null){
			bResult=false;

		}else{
			int iChannel=(Integer)MyBaseFunction.GetMetaData("UMENG_CHANNEL");

			String sADPush=CStatistics_UMeng.GetInstance().GetConfigParams("adpush_"+iChannel);
			// When the remote parameter is empty, the push value from the config file is used
			// instead.
			if(sADPush.length()<=0){
				sADPush=pCADTradeInfo.GetPushAd()+"";
			}


			m_pADPush=null;
			String strADPushName="null";


			Log.d(ADTRADE, "Choose PushAD=" + strADPushName);
			CStatistics_UMeng.GetInstance().CaculateEvent("adpushchoose", iChannel + ":" + strADPushName);
			bResult=true;
		}
		return bResult;
	}

	/**
	 * Uses the same decision as CreateStripADTrade for the full-screen ad and reads the same
	 * "stripnoshowbyversion" parameter. A single version block therefore suppresses both the
	 * banner and the screen ad. The chosen name stays local and does not change GetADName.
	 */
	private boolean CreateScreenADTrade(){
		boolean bResult=false;
		CADTradeInfo pCADTradeInfo=CSysConfigMgr.GetInstance().GetADTardeInfo();
		if(pCADTradeInfo==null){
			bResult=false;

		}else{

			String strADName="noad";
			int iChannel=(Integer)MyBaseFunction.GetMetaData("UMENG_CHANNEL");

			String sNoShowVersion = CStatistics_UMeng.GetInstance().GetConfigParams("stripnoshowbyversion"+iChannel);

			if(sNoShowVersion.length()<=0){
				if((pCADTradeInfo.GetScreen()+"").compareTo("100")!=0){
					m_pADScreen=new CADScreen_MOGO(m_Activity);
					strADName="adsmogo";
				}else{
					m_pADScreen=null;
				}
			}else{
				String sVersion = MyBaseFunction.getAppVersionCode();
				if(sNoShowVersion.compareTo(sVersion)!=0){
					m_pADScreen=new CADScreen_MOGO(m_Activity);
					strADName="adsmogo";
				}else{
					m_pADScreen=null;
				}
			}

			CStatistics_UMeng.GetInstance().CaculateEvent("adscreenchoose", iChannel + ":" + strADName);
			bResult=true;
		}
		return bResult;
	}


    /**
     * Returns false whether or not a banner was released, unlike ReleaseADPush and ReleaseADOther.
     */
    @Override
    public boolean ReleaseADStrip(){
        if(m_StripADTrade!=null){
            m_StripADTrade.ReleaseADStrip();
            m_StripADTrade=null;
        }
        return false;
    }



    @Override
    public boolean ReleaseADScoreWall(){
        if(m_ScoreWallADTrade!=null){
            m_ScoreWallADTrade.ReleaseADScoreWall();
            m_ScoreWallADTrade=null;
        }
        return false;
    }

    @Override
    public boolean ShowStripAD(){
        boolean bFlag=false;
        if(m_StripADTrade!=null){
            bFlag=m_StripADTrade.ShowStripAD();
        }

        return bFlag;
    }

    /**
     * Shows the SDK app list whenever an Activity is set, whether or not a score-wall delegate
     * exists. The result reflects only the delegate, so it is false with no delegate even when the
     * list was shown.
     */
    @Override
    public boolean ShowScoreWallAD() {
        if(m_Activity!=null)
        {
            AppUnionSDK.getInstance(m_Activity).showAppList();
        }
        boolean bFlag = false;
        if (m_ScoreWallADTrade != null) {
            bFlag = m_ScoreWallADTrade.ShowScoreWallAD();
        }

        return bFlag;
    }

    /**
     * Without an other-ad delegate, it records the exit in statistics, finishes the Activity
     * itself and returns true. This path needs InitADTradeManager to have stored a non-null
     * Activity.
     */
    @Override
    public boolean ShowExitAD(){
        boolean bResult=false;
        if(m_pADOther!=null){
            bResult=m_pADOther.ShowExitAD();
        }else{
            CStatistics_UMeng.GetInstance().OnExitGame();
            m_Activity.finish();
            bResult=true;
        }
        return bResult;
    }

    @Override
    public void SetVisible(boolean bVisible){
        if(m_StripADTrade!=null){
            m_StripADTrade.SetVisible(bVisible);
        }

    }

    @Override
    public boolean SpendPoints(int iScore){
        boolean bResult=false;
        if(m_ScoreWallADTrade!=null){
            // The event is logged before the delegate call, so it records the attempt even if the
            // spend then fails.
            CStatistics_UMeng.GetInstance().CaculateEvent("spendpoint", iScore + "");
            bResult=m_ScoreWallADTrade.SpendPoints(iScore);
        }
        return bResult;
    }

    @Override
    public boolean AwardPoints(int iScore){
        boolean bRslt = false;
        if(m_ScoreWallADTrade!=null){
            bRslt = m_ScoreWallADTrade.AwardPoints(iScore);
        }else{
            return bRslt;
        }

        return bRslt;
    }

    @Override
    public boolean ReleaseADPush(){
        boolean bResult=false;
        if(m_pADPush!=null){
            m_pADPush.ReleaseADPush();
            m_pADPush=null;
            bResult=true;
        }
        return bResult;
    }

    @Override
    public boolean ReceivePush(){
        boolean bResult=false;
        if(m_pADPush!=null){
            bResult=m_pADPush.ReceivePush();
        }
        return bResult;
    }

    @Override
    public boolean StopPush(){
        boolean bResult=false;
        if(m_pADPush!=null){
            bResult=m_pADPush.StopPush();
        }
        return bResult;
    }

    @Override
    public boolean ReleaseADOther(){
        boolean bResult=false;
        if(m_pADOther!=null){
            m_pADOther.ReleaseADOther();
            m_pADOther=null;
            bResult=true;
        }
        return bResult;
    }

    @Override
    public boolean ShowADOther(){
        boolean bResult=false;
        if(m_pADOther!=null){
            bResult=m_pADOther.ShowADOther();
        }
        return bResult;
    }

    /**
     * Like ReleaseADStrip, returns false in every case.
     */
    @Override
    public boolean ReleaseScreenAD(){
		if(m_pADScreen!=null){
        	m_pADScreen.ReleaseScreenAD();
        	m_pADScreen=null;
		}
        return false;
    }

    @Override
    public boolean ShowScreenAD(){
        boolean bResult=false;
        if(m_pADScreen!=null){
            bResult=m_pADScreen.ShowScreenAD();
        }
        return bResult;
    }




}
