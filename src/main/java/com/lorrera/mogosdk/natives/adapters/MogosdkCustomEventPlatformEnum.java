/*
 * Lists three custom event platform slots; the enum carries no fields or behavior beyond these
 * constants.
 */
package com.lorrera.mogosdk.natives.adapters;

/**
 * Custom event platform slots.
 * If several applications need a custom platform, each one can be
 * assigned its own slot, for example MogosdkCustomEventPlatformEnum.MogosdkCustomEventPlatform_1.
 */
public enum MogosdkCustomEventPlatformEnum {
	MogosdkCustomEventPlatform_1,
	MogosdkCustomEventPlatform_2,
	MogosdkCustomEventPlatform_3
}
