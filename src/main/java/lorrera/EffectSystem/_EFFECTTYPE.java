package lorrera.EffectSystem;

/**
 * Config EffectType values are the ordinals of these constants, so reordering them changes what
 * existing files mean.
 */
enum _EFFECTTYPE
{
	_EFFECTTYPE_NONE,
	_EFFECTTYPE_MUSIC,		///< 音乐
	_EFFECTTYPE_LIGHT,		///< 光效
	_EFFECTTYPE_VIBRATE,			///< 震动类型
};
