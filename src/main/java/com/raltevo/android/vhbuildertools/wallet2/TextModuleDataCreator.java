/*
 * Reads a TextModuleData from two string fields, ids 2 and 3, skipping other ids.
 */
package com.raltevo.android.vhbuildertools.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.wobs.TextModuleData;

public final class TextModuleDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String str2 = null;
    int j = ParcelReader.readObjectHeader(parcel);
    String str1 = null;
    // Reading stops once the position reaches the end returned by readObjectHeader.
    while (parcel.dataPosition() < j) {
      int i = parcel.readInt();
      char c = (char)i;
      if (c != '\002') {
        if (c != '\003') {
          ParcelReader.skipUnknownField(parcel, i);
          continue;
        } 
        str2 = ParcelReader.createString(parcel, i);
        continue;
      } 
      str1 = ParcelReader.createString(parcel, i);
    } 
    ParcelReader.ensureAtEnd(parcel, j);
    // Field 2, held in str1, is the first argument and field 3, held in str2, the second; a
    // missing one stays null.
    return new TextModuleData(str1, str2);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new TextModuleData[size];
  }
}
