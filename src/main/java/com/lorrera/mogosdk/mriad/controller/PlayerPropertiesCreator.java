package com.lorrera.mogosdk.mriad.controller;

import android.os.Parcel;
import android.os.Parcelable;

final class PlayerPropertiesCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new MogosdkController.PlayerProperties(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new MogosdkController.PlayerProperties[size];
  }
}
