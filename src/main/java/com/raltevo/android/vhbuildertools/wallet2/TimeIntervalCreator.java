/*
 * Reads a TimeInterval from two long fields, ids 2 and 3, each defaulting to 0 when absent.
 */
package com.raltevo.android.vhbuildertools.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.wobs.TimeInterval;

public final class TimeIntervalCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    long l1 = 0L;
    long l2 = 0L;
    int i = ParcelReader.readObjectHeader(parcel);
    while (parcel.dataPosition() < i) {
      int j = parcel.readInt();
      char c = (char)j;
      if (c != '\002') {
        if (c != '\003') {
          ParcelReader.skipUnknownField(parcel, j);
          continue;
        } 
        l1 = ParcelReader.readLong(parcel, j);
        continue;
      } 
      l2 = ParcelReader.readLong(parcel, j);
    } 
    ParcelReader.ensureAtEnd(parcel, i);
    // Field 2 (l2) becomes the first argument and field 3 (l1) the second, so a parcel with only
    // field 3 equal to 500 yields (0, 500).
    return new TimeInterval(l2, l1);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new TimeInterval[size];
  }
}
