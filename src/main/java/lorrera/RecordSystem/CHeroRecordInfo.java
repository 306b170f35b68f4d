/*
 * Holds one hero's saved progress as plain fields read and written through getters and setters: a
 * fixed id and name, plus head, score, money, level type, level, enemy type, enemy index,
 * play-time and success counters, which start at 0 or an empty string until set.
 */
package lorrera.RecordSystem;

public class CHeroRecordInfo
{
  private int m_iHeroId = 0;
  private String m_strName = "";
  private String m_strHead = "";
  private int m_iScore = 0;
  private int m_iMoney = 0;
  private String m_strLevType = "";
  private int m_iLev = 0;
  private String m_strEnemyType = "";
  private int m_iEnemyIndex = 0;
  private int m_iPlayTime = 0;
  private int m_iSuccess = 0;
 
  /**
   * Id and name have no setters, so the id that the manager uses as its map key stays fixed once
   * the record is built.
   */
  public CHeroRecordInfo(int iHeroId, String strName)
  { m_iHeroId = iHeroId;
    m_strName = strName;
  }
  public String GetName()
  { return m_strName;
  }
  public String GetHead()
  { return m_strHead;
  }
  public void SetHead(String strHead)
  { m_strHead = strHead;
  }
  public int GetScore()
  { return m_iScore;
  }
  public void SetScore(int iScore)
  { m_iScore = iScore;
  }
  public int GetMoney()
  { return m_iMoney;
  }
  public void SetMoney(int iMoney)
  { m_iMoney = iMoney;
  }
  public String GetLevType()
  { return m_strLevType;
  }
  public void SetLevType(String strLevType)
  { m_strLevType = strLevType;
  }
  public int GetLev()
  { return m_iLev;
  }
  public void SetLev(int iLev)
  { m_iLev = iLev;
  }
  public String GetEnemyType()
  { return m_strEnemyType;
  }
  public void SetEnemyType(String strEnemyType)
  { m_strEnemyType = strEnemyType;
  }
  public int GetEnemyIndex()
  { return m_iEnemyIndex;
  }
  public void SetEnemyIndex(int iEnemyIndex)
  { m_iEnemyIndex = iEnemyIndex;
  }
  public int GetPlayTime()
  { return m_iPlayTime;
  }
  public void SetPlayTime(int iPlayTime)
  { m_iPlayTime = iPlayTime;
  }
  public int GetSuccess()
  { return m_iSuccess;
  }
  public void SetSuccess(int iSuccess)
  { m_iSuccess = iSuccess;
  }
  public int GetHeroId()
  { return m_iHeroId;
  }
 
}
