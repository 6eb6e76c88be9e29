/*
 * Reads a UriData from two string fields, ids 2 and 3, skipping other ids.
 */
package com.raltevo.android.vhbuildertools.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.wobs.UriData;

public final class UriDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String str1 = null;
    int j = ParcelReader.readObjectHeader(parcel);
    String str2 = null;
    while (parcel.dataPosition() < j) {
      int k = parcel.readInt();
      // The cast keeps the header's low 16 bits as the field id.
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
    // Field 2, stored in str2, is the first argument and field 3, stored in str1, the second; a
    // repeated id keeps its last value.
    return new UriData(str2, str1);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new UriData[size];
  }
}
