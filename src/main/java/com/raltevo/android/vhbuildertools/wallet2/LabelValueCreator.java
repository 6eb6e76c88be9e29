/*
 * Reads a LabelValue from a tagged parcel with two string fields, ids 2 and 3, skipping other ids.
 */
package com.raltevo.android.vhbuildertools.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.wobs.LabelValue;

public final class LabelValueCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String str1 = null;
    int j = ParcelReader.readObjectHeader(parcel);
    String str2 = null;
    while (parcel.dataPosition() < j) {
      int k = parcel.readInt();
      char c = (char)k;
      if (c != '\002') {
        if (c != '\003') {
          ParcelReader.skipUnknownField(parcel, k);
          continue;
        } 
        str1 = ParcelReader.createString(parcel, k);
        continue;
      } 
      str2 = ParcelReader.createString(parcel, k);
    } 
    ParcelReader.ensureAtEnd(parcel, j);
    // Despite the variable names, field 2 lands in str2 and becomes the first constructor
    // argument, field 3 in str1 as the second; either stays null if absent.
    return new LabelValue(str2, str1);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new LabelValue[size];
  }
}
