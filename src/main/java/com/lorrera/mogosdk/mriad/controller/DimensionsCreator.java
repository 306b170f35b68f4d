package com.lorrera.mogosdk.mriad.controller;

import android.os.Parcel;
import android.os.Parcelable;

final class DimensionsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new MogosdkController.Dimensions(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new MogosdkController.Dimensions[size];
  }
}
