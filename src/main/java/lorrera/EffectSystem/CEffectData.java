/*
 * Pairs an effect type with its string parameter; both are set only in the constructor and passed
 * on by CEffectSystem.
 */
package lorrera.EffectSystem;

public class CEffectData 
{
	private _EFFECTTYPE m_eEffectType = _EFFECTTYPE._EFFECTTYPE_NONE;
	private String m_strParam = "";
	
	public CEffectData(_EFFECTTYPE eEffectType, String strParam)
	{
		m_eEffectType = eEffectType;
		m_strParam = strParam;
	}
	
	public _EFFECTTYPE GetEffectType()
	{
		return m_eEffectType;
	}
	
	public String GetParam()
	{
		return m_strParam;
	}
}
