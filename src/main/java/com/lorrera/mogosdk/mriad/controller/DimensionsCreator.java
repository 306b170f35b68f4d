/*
 * Rebuilds a MogosdkController.Dimensions from a Parcel through its Parcel constructor and makes
 * typed arrays of it when the platform unparcels such objects.
 */
package com.lorrera.mogosdk.mriad.controller;

import android.os.Parcel;
import android.os.Parcelable;

final class DimensionsCreator
  implements Parcelable.Creator<MogosdkController.Dimensions>
{
  /**
   * Reads nothing itself; the Dimensions constructor consumes the parcel fields in the order they
   * were written.
   */
  @Override
  public final MogosdkController.Dimensions createFromParcel(Parcel parcel)
  {
    return new MogosdkController.Dimensions(parcel);
  }

  @Override
  public final MogosdkController.Dimensions[] newArray(int size)
  {
    return new MogosdkController.Dimensions[size];
  }
}
