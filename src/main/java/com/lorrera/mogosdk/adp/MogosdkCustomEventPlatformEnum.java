/*
 * Three constants with no fields or methods; their declaration order fixes their ordinal values.
 */
package com.lorrera.mogosdk.adp;

public enum MogosdkCustomEventPlatformEnum {
	MogosdkCustomEventPlatform_1,
	MogosdkCustomEventPlatform_2,
	MogosdkCustomEventPlatform_3;
}
