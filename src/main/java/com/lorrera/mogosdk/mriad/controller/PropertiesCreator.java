package com.lorrera.mogosdk.mriad.controller;

import android.os.Parcel;
import android.os.Parcelable;

final class PropertiesCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new MogosdkController.Properties(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new MogosdkController.Properties[size];
  }
}
