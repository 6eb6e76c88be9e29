/*
 * Reads a LabelValueRow: strings from fields 2 and 3 and a LabelValue list from field 4, decoded
 * through LabelValue.CREATOR, with other ids skipped.
 */
package com.raltevo.android.vhbuildertools.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;

import java.util.ArrayList;

public final class LabelValueRowCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int i = ParcelReader.readObjectHeader(parcel);
    // Starts empty so a row without field 4 gets an empty list instead of null.
    ArrayList<LabelValue> arrayList = new ArrayList<>();
    String str1 = null, str2 = null;
    while (parcel.dataPosition() < i) {
      int j = parcel.readInt();
      char c = (char)j;
      if (c != '\002') {
        if (c != '\003') {
          if (c != '\004') {
            ParcelReader.skipUnknownField(parcel, j);
            continue;
          } 
          arrayList = ParcelReader.createTypedList(parcel, j, LabelValue.CREATOR);
          continue;
        } 
        str1 = ParcelReader.createString(parcel, j);
        continue;
      } 
      str2 = ParcelReader.createString(parcel, j);
    } 
    ParcelReader.ensureAtEnd(parcel, i);
    // Field 2's string is the first argument and field 3's the second, the reverse of the variable
    // numbering.
    return new LabelValueRow(str2, str1, arrayList);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new LabelValueRow[size];
  }
}
