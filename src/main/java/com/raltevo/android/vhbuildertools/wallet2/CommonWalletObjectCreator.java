/*
 * Rebuilds a CommonWalletObject from a tagged parcel: fields are read in whatever order they
 * arrive until the end position from readObjectHeader, each header's low 16 bits choosing the
 * target variable, and unknown ids are skipped. The constructor then receives every value in
 * ascending field-id order, 2 through 20.
 */
package com.raltevo.android.vhbuildertools.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

public final class CommonWalletObjectCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int i = ParcelReader.readObjectHeader(parcel);
    // List fields start as empty lists, so an absent list field yields an empty list while absent
    // strings and the time interval stay null.
    ArrayList<WalletObjectMessage> arrayList = new ArrayList<>();
    ArrayList arrayList7 = new ArrayList<>(), arrayList6 = new ArrayList<>(), arrayList5 = new ArrayList<>(), arrayList2 = new ArrayList<>(), arrayList3 = new ArrayList<>();
    String str1 = null, str2 = null, str3 = null, str4 = null, str5 = null, str6 = null, str7 = null, str8 = null;
    String str9 = null;
    String str10 = null;
    TimeInterval timeInterval = null;
    // Field 10 defaults to 0 and field 17 to false when missing.
    int j = 0;
    boolean bool = false;

    while (parcel.dataPosition() < i) {
      int k = parcel.readInt();
      // A repeated field id overwrites the earlier value, since each case just assigns; the
      // default branch covers id 0, id 1 and ids above 20.
      switch ((char)k) {
        default:
          ParcelReader.skipUnknownField(parcel, k);
          // continue restarts the while loop rather than the switch, so each pass reads exactly
          // one field.
          continue;
        case '\002':
          str1 = ParcelReader.createString(parcel, k);
          continue;
        case '\003':
          str2 = ParcelReader.createString(parcel, k);
          continue;
        case '\004':
          str3 = ParcelReader.createString(parcel, k);
          continue;
        case '\005':
          str4 = ParcelReader.createString(parcel, k);
          continue;
        case '\006':
          str5 = ParcelReader.createString(parcel, k);
          continue;
        case '\007':
          str6 = ParcelReader.createString(parcel, k);
          continue;
        case '\b':
          str7 = ParcelReader.createString(parcel, k);
          continue;
        case '\t':
          str8 = ParcelReader.createString(parcel, k);
          continue;
        case '\n':
          j = ParcelReader.readInt(parcel, k);
          continue;
        case '\013':
          arrayList = ParcelReader.createTypedList(parcel, k, WalletObjectMessage.CREATOR);
          continue;
        case '\f':
          timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, k, TimeInterval.CREATOR);
          continue;
        case '\r':
          arrayList7 = ParcelReader.createTypedList(parcel, k, LatLng.CREATOR);
          continue;
        case '\016':
          str9 = ParcelReader.createString(parcel, k);
          continue;
        case '\017':
          str10 = ParcelReader.createString(parcel, k);
          continue;
        case '\020':
          arrayList6 = ParcelReader.createTypedList(parcel, k, LabelValueRow.CREATOR);
          continue;
        case '\021':
          bool = ParcelReader.readBoolean(parcel, k);
          continue;
        case '\022':
          // Fields 18 and 20 share the UriData creator but fill separate lists, passed to the
          // constructor as its 17th and 19th arguments.
          arrayList5 = ParcelReader.createTypedList(parcel, k, UriData.CREATOR);
          continue;
        case '\023':
          arrayList2 = ParcelReader.createTypedList(parcel, k, TextModuleData.CREATOR);
          continue;
        case '\024':
          arrayList3 = ParcelReader.createTypedList(parcel, k, UriData.CREATOR);
          continue;
      } 
    } 
    ParcelReader.ensureAtEnd(parcel, i);
    // Example: a parcel holding only fields 2 and 17 gives str1 and bool set, every other string
    // null, j 0 and all six lists empty.
    return new CommonWalletObject(str1, str2, str3, str4, str5, str6, str7, str8, j, arrayList, timeInterval, arrayList7, str9, str10, arrayList6, bool, arrayList5, arrayList2, arrayList3);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new CommonWalletObject[size];
  }
}
