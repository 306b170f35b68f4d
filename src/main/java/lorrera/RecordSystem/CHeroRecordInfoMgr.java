/*
 * Keeps every hero's progress record in memory, keyed by hero id, and mirrors the whole set to
 * herorecord.ini in the app's private storage. LoadHeroRecord must run first: it stores the
 * Context, clears the map, and ParseHero copies the bundled raw resource when the file is absent,
 * then builds one record per section titled like hero_1001. The score, level and enemy-index
 * mutators change the in-memory record and then call WriteHeroInfoNew, which rewrites the full
 * file from the map. Lookups return 0, false or null for ids not in the map, and one shared
 * instance is reached through GetInstance.
 */
package lorrera.RecordSystem;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.Include.IReadCFGData;
import lorrera.AndroidTools.Include.IWriteCFGData;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.AndroidTools.WriteIniData.CWriteIniCFGData;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.FiveChessGame.R;
import lorrera.Statistics.CStatistics_UMeng;

public class CHeroRecordInfoMgr
{
  /**
   * Eagerly built shared instance; all state below lives in this one object, so every caller sees
   * the same map and Context.
   */
  private static CHeroRecordInfoMgr g_HeroInfoNewMgr = new CHeroRecordInfoMgr();
 
  private final String m_strHero = "herorecord.ini";
 
  /**
   * Resource id of the bundled default file; ParseHero passes it as a string to the copy helper
   * when herorecord.ini is not yet in private storage.
   */
  private int m_iHeroRecord = R.raw.herorecord;
 
  /**
   * Set only by LoadHeroRecord; while it is null, WriteHeroInfoNew returns false and nothing is
   * saved.
   */
  private Context m_context;
  private final String STRNAME = "name";
  private final String HEAD = "head";
  private final String SCORE = "score";
  private final String MONEY = "money";
  private final String LEVTYPE = "levtype";
  private final String LEV = "lev";
  private final String ENEMYTYPE = "enemytype";
  private final String ENEMY = "enemy";
  private final String CACULPLAYTIME = "cacul_playtime";
  private final String CACULSUCCESS = "cacul_success";
  private final String INDEX = "_";
  private final String HERO = "hero";
 
  /**
   * One record per hero id; adding another record with the same id replaces the earlier one.
   */
  private Map<Integer, CHeroRecordInfo> m_HeroRecordMap = new HashMap<Integer, CHeroRecordInfo>();
 
  public static CHeroRecordInfoMgr GetInstance()
  { return g_HeroInfoNewMgr;
  }
 
  public CHeroRecordInfo GetHeroInfoNew(int iHeroId)
  { return m_HeroRecordMap.get(iHeroId);
  }
 
  /**
   * Builds default starting data only for ids 1001 and 1002; any other id returns null and adds
   * nothing. The new record goes into the map but is not written here, so it reaches the file on
   * the next successful WriteHeroInfoNew.
   */
  public CHeroRecordInfo CreateHeroInfoNew(int iHeroId)
  { CHeroRecordInfo pHeroRecordInfo = null;
    if (iHeroId == 1001)
    { pHeroRecordInfo = new CHeroRecordInfo(iHeroId, "甄宓");
      pHeroRecordInfo.SetHead("man2");
      pHeroRecordInfo.SetScore(10);
      pHeroRecordInfo.SetMoney(0);
      pHeroRecordInfo.SetLevType("zhz");
      pHeroRecordInfo.SetLev(1);
      pHeroRecordInfo.SetEnemyType("zhz");
      pHeroRecordInfo.SetEnemyIndex(0);
      pHeroRecordInfo.SetPlayTime(0);
      pHeroRecordInfo.SetSuccess(0);
    }
    else if (iHeroId == 1002)
    { pHeroRecordInfo = new CHeroRecordInfo(iHeroId, "韦小宝");
      pHeroRecordInfo.SetHead("man2");
      pHeroRecordInfo.SetScore(10);
      pHeroRecordInfo.SetMoney(0);
      pHeroRecordInfo.SetLevType("wxb");
      pHeroRecordInfo.SetLev(1);
      pHeroRecordInfo.SetEnemyType("xbz");
      pHeroRecordInfo.SetEnemyIndex(0);
      pHeroRecordInfo.SetPlayTime(0);
      pHeroRecordInfo.SetSuccess(0);
    }
    if (pHeroRecordInfo != null)
    { AddHeroInfo(pHeroRecordInfo);
    }
    return pHeroRecordInfo;
  }
 
  /**
   * Returns false for an unknown id or when the write is refused, for example before
   * LoadHeroRecord has supplied a Context.
   */
  public boolean ClearEnemyIndex(int iHeroId)
  { boolean bRet = false;
    CHeroRecordInfo pHeroRecordInfo = m_HeroRecordMap.get(iHeroId);
    if (pHeroRecordInfo != null)
    { pHeroRecordInfo.SetEnemyIndex(0);
      bRet = WriteHeroInfoNew();
    }
    return bRet;
  }
 
  public int GetCurScore(int iHeroId)
  { int iRet = 0;
    CHeroRecordInfo pHeroRecordInfo = m_HeroRecordMap.get(iHeroId);
    if (pHeroRecordInfo == null)
    { return iRet;
    }
    iRet = pHeroRecordInfo.GetScore();
    return iRet;
  }
 
  /**
   * Negative amounts are rejected, so this can only raise the score: score 10 plus 5 stores 15 and
   * saves.
   */
  public boolean AwardScore(int iHeroId, int iAddScore)
  { boolean bRet = false;
    if ((m_HeroRecordMap == null) || (iAddScore < 0))
    { return bRet;
    }
    CHeroRecordInfo pHeroRecordInfo = m_HeroRecordMap.get(iHeroId);
    if (pHeroRecordInfo != null)
    { int iCurScore = pHeroRecordInfo.GetScore() + iAddScore;
      pHeroRecordInfo.SetScore(iCurScore);
      bRet = WriteHeroInfoNew();
    }
    return bRet;
  }
 
  /**
   * Leaves the record unchanged when the result would go below zero: score 10 minus 15 gives -5,
   * so 10 is kept and false returned, while 10 minus 10 stores 0.
   */
  public boolean DecreateScore(int iHeroId, int iDecScore)
  { boolean bRet = false;
    if ((m_HeroRecordMap == null) || (iDecScore < 0))
    { return bRet;
    }
    CHeroRecordInfo pHeroRecordInfo = m_HeroRecordMap.get(iHeroId);
    if (pHeroRecordInfo != null)
    { int iCurScore = pHeroRecordInfo.GetScore() - iDecScore;
      if (iCurScore < 0)
      { return bRet;
      }
      pHeroRecordInfo.SetScore(iCurScore);
      bRet = WriteHeroInfoNew();
    }
    return bRet;
  }
 
  /**
   * Moves the level only upward: with lev 3, iNextLev 5 stores 5, while 3 or 2 leaves the record
   * alone and returns false. Values of 1 or less are rejected before any lookup.
   */
  public boolean UpLev(int iHeroId, int iNextLev)
  { boolean bRet = false;
    if ((m_HeroRecordMap == null) || (iNextLev <= 1))
    { return bRet;
    }
    CHeroRecordInfo pHeroRecordInfo = m_HeroRecordMap.get(iHeroId);
    if ((pHeroRecordInfo != null) && (pHeroRecordInfo.GetLev() < iNextLev))
    { CStatistics_UMeng.GetInstance().CaculateEvent("uplev", iNextLev + "");
      pHeroRecordInfo.SetLev(iNextLev);
      bRet = WriteHeroInfoNew();
    }
    return bRet;
  }
 
  /**
   * Read-only check with no write: score 10 against a cost of 10 leaves 0 and returns true,
   * against 11 returns false. Unknown ids return false.
   */
  public boolean IsEnoughtScore(int iHeroId, int iScore)
  { boolean bRet = false;
    CHeroRecordInfo pHeroRecordInfo = m_HeroRecordMap.get(iHeroId);
    if (pHeroRecordInfo != null)
    { int iCurScore = pHeroRecordInfo.GetScore() - iScore;
      if (iCurScore >= 0)
      { bRet = true;
      }
    }
    return bRet;
  }
 
  public int GetLev(int iHeroId)
  { int iRet = 0;
    CHeroRecordInfo pHeroRecordInfo = m_HeroRecordMap.get(iHeroId);
    if (pHeroRecordInfo == null)
    { return iRet;
    }
    iRet = pHeroRecordInfo.GetLev();
    return iRet;
  }
 
  /**
   * Unlike the two-argument overload, this adds one with no bound check and no statistics event,
   * so lev 4 becomes 5.
   */
  public boolean UpLev(int iHeroId)
  { boolean bRet = false;
    CHeroRecordInfo pHeroRecordInfo = m_HeroRecordMap.get(iHeroId);
    if (pHeroRecordInfo == null)
    { return bRet;
    }
    int iNextLev = pHeroRecordInfo.GetLev() + 1;
    pHeroRecordInfo.SetLev(iNextLev);
    return WriteHeroInfoNew();
  }
 
  public int GetEnemyIndex(int iHeroId)
  { int iRet = 0;
    CHeroRecordInfo pHeroRecordInfo = m_HeroRecordMap.get(iHeroId);
    if (pHeroRecordInfo == null)
    { return iRet;
    }
    iRet = pHeroRecordInfo.GetEnemyIndex();
    return iRet;
  }
 
  public boolean NextEnemy(int iHeroId)
  { boolean bRet = false;
    CHeroRecordInfo pHeroRecordInfo = m_HeroRecordMap.get(iHeroId);
    if (pHeroRecordInfo == null)
    { return bRet;
    }
    int iNextEneny = pHeroRecordInfo.GetEnemyIndex() + 1;
    // Reports the index being left, not the new one: moving from 2 to 3 sends "2".
    CStatistics_UMeng.GetInstance().CaculateEvent("enemyIndex", pHeroRecordInfo.GetEnemyIndex() + "");
    pHeroRecordInfo.SetEnemyIndex(iNextEneny);
    return WriteHeroInfoNew();
  }
 
  /**
   * Only inserts into the map; a caller that needs the change on disk has to reach
   * WriteHeroInfoNew through one of the mutators.
   */
  public boolean AddHeroInfo(CHeroRecordInfo pHeroInfoNew)
  { boolean bRet = false;
    if (pHeroInfoNew == null)
    { return bRet;
    }
    m_HeroRecordMap.put(pHeroInfoNew.GetHeroId(), pHeroInfoNew);
    bRet = true;
    return bRet;
  }
 
  /**
   * Rebuilds every hero's section from the map on each call rather than patching one hero, so all
   * records in memory are saved together. Returns false with no write when there is no Context or
   * the map is empty.
   */
  private boolean WriteHeroInfoNew()
  { boolean bRet = false;
    IWriteCFGData pWriteCFGData = new CWriteIniCFGData();
    if ((m_HeroRecordMap == null) || (m_context == null) || (m_HeroRecordMap.size() <= 0))
    { return bRet;
    }
    Iterator<Map.Entry<Integer, CHeroRecordInfo>> it = m_HeroRecordMap.entrySet().iterator();
    while (it.hasNext())
    { Map.Entry<Integer, CHeroRecordInfo> entry = it.next();
      CHeroRecordInfo pHeroInfo = entry.getValue();
      // Section title is "hero_" plus the id, e.g. hero_1002; ParseHero recovers the id from this
      // shape.
      String strTitle = "hero_" + pHeroInfo.GetHeroId();
      CDataInfoMgr pDataInfoMgr = new CDataInfoMgr(strTitle);
      pDataInfoMgr.AddDataInfo("name", pHeroInfo.GetName());
      pDataInfoMgr.AddDataInfo("head", pHeroInfo.GetHead() + "");
      pDataInfoMgr.AddDataInfo("score", pHeroInfo.GetScore() + "");
      pDataInfoMgr.AddDataInfo("money", pHeroInfo.GetMoney() + "");
      pDataInfoMgr.AddDataInfo("levtype", pHeroInfo.GetLevType() + "");
      pDataInfoMgr.AddDataInfo("lev", pHeroInfo.GetLev() + "");
      pDataInfoMgr.AddDataInfo("enemytype", pHeroInfo.GetEnemyType() + "");
      pDataInfoMgr.AddDataInfo("enemy", pHeroInfo.GetEnemyIndex() + "");
      pDataInfoMgr.AddDataInfo("cacul_playtime", pHeroInfo.GetPlayTime() + "");
      pDataInfoMgr.AddDataInfo("cacul_success", pHeroInfo.GetSuccess() + "");
      pWriteCFGData.AddData(strTitle, pDataInfoMgr);
    }
    // Same file name that ParseHero loads, so the next LoadHeroRecord reads back this data.
    pWriteCFGData.WriteCFGFile(m_context, "herorecord.ini");
    bRet = true;
    return bRet;
  }
 
  /**
   * Must be called before any mutator can save. Clearing first drops records from an earlier load,
   * so the map holds only what the file contains.
   */
  public boolean LoadHeroRecord(Context context)
  { boolean bRet = false;
    m_context = context;
    if (m_context == null)
    { return bRet;
    }
    m_HeroRecordMap.clear();
    bRet = ParseHero();
    return bRet;
  }
 
  private boolean ParseHero()
  { boolean bRet = false;
    if (m_context == null)
    { return bRet;
    }
    File filePrivate = m_context.getFilesDir();
    // Full path, used only to test whether the file exists; the read below goes through the
    // Context and the bare file name.
    String strDirName = filePrivate.getPath() + "/" + "herorecord.ini";
    // First run: seed the private record file from the bundled raw resource
    if (!MyBaseFunction.HaveFile(strDirName))
    { MyBaseFunction.CopyFile(m_iHeroRecord + "", strDirName, MyBaseFunction._COPY_TYPE._COPY_RAWTODATA);
    }
    IReadCFGData pReadCFGData = new CReadIniCFGData();
    if (pReadCFGData != null)
    { int iType = CReadIniCFGData.EREADINI_TYPE.EREADINI_PRIVATE.ordinal();
      bRet = pReadCFGData.LoadCFGFile(m_context, "herorecord.ini", iType);
      if (bRet)
      { int iAmount = pReadCFGData.GetDataAmount();
        for (int i = 0; i < iAmount; i++)
        { CDataInfoMgr pDataInfoMgr = pReadCFGData.GetDataByIndex(i);
          if (pDataInfoMgr != null)
          { String strTitle = pDataInfoMgr.GetTitleName();
            // Sections with an empty title are skipped.
            if (strTitle.length() > 0)
            { ArrayList<String> strRet = MyBaseFunction.SplitString(strTitle, "_");
              // Only titles that SplitString breaks into exactly two parts on "_" become records,
              // e.g. hero_1001 yielding id 1001; the rest are skipped.
              if (strRet.size() == 2)
              { String strName = pDataInfoMgr.GetDataInfo("name");
                // The second part must be numeric; otherwise Integer.parseInt throws
                // NumberFormatException, which is not caught here and leaves LoadHeroRecord.
                Integer iPlayerId = Integer.parseInt(strRet.get(1));
                CHeroRecordInfo pHeroInfo = new CHeroRecordInfo(iPlayerId, strName);
                String strHead = pDataInfoMgr.GetDataInfo("head");
                int iScore = pDataInfoMgr.GetDataInt("score");
                int iMoney = pDataInfoMgr.GetDataInt("money");
                String strLevType = pDataInfoMgr.GetDataInfo("levtype");
                int iLev = pDataInfoMgr.GetDataInt("lev");
                String strEnemyType = pDataInfoMgr.GetDataInfo("enemytype");
                int iEnemyIndex = pDataInfoMgr.GetDataInt("enemy");
                int iPlayTime = pDataInfoMgr.GetDataInt("cacul_playtime");
                int iSuccess = pDataInfoMgr.GetDataInt("cacul_success");
                pHeroInfo.SetHead(strHead);
                pHeroInfo.SetScore(iScore);
                pHeroInfo.SetMoney(iMoney);
                pHeroInfo.SetLevType(strLevType);
                pHeroInfo.SetLev(iLev);
                pHeroInfo.SetEnemyType(strEnemyType);
                pHeroInfo.SetEnemyIndex(iEnemyIndex);
                pHeroInfo.SetPlayTime(iPlayTime);
                pHeroInfo.SetSuccess(iSuccess);
                // Goes through AddHeroInfo, so if two sections carry the same id, the one read
                // last stays in the map.
                AddHeroInfo(pHeroInfo);
              }
            }
          }
        }
      }
    }
    bRet = true;
    return bRet;
  }
}
