/*
 * Rebuilds a MogosdkController.Properties from a Parcel through its Parcel constructor and makes
 * typed arrays of it for unparceling.
 */
package com.lorrera.mogosdk.mriad.controller;

import android.os.Parcel;
import android.os.Parcelable;

final class PropertiesCreator
  implements Parcelable.Creator<MogosdkController.Properties>
{
  /**
   * The Properties constructor consumes the parcel's fields itself.
   */
  @Override
  public final MogosdkController.Properties createFromParcel(Parcel parcel)
  {
    return new MogosdkController.Properties(parcel);
  }

  @Override
  public final MogosdkController.Properties[] newArray(int size)
  {
    return new MogosdkController.Properties[size];
  }
}
