/*
 * Rebuilds a MogosdkController.PlayerProperties from a Parcel through its Parcel constructor and
 * makes typed arrays of it when the platform unparcels player settings.
 */
package com.lorrera.mogosdk.mriad.controller;

import android.os.Parcel;
import android.os.Parcelable;

final class PlayerPropertiesCreator
  implements Parcelable.Creator<MogosdkController.PlayerProperties>
{
  /**
   * The PlayerProperties constructor reads the parcel fields in the order they were written.
   */
  @Override
  public final MogosdkController.PlayerProperties createFromParcel(Parcel parcel)
  {
    return new MogosdkController.PlayerProperties(parcel);
  }

  @Override
  public final MogosdkController.PlayerProperties[] newArray(int size)
  {
    return new MogosdkController.PlayerProperties[size];
  }
}
