/*
 * Reads a WalletObjectMessage from a tagged parcel: two strings at ids 2 and 3, a TimeInterval at
 * id 4 and two UriData values at ids 5 and 6, each nested value built by its creator and passed to
 * the constructor in id order.
 */
package com.raltevo.android.vhbuildertools.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

public final class WalletObjectMessageCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // All five values start null, so a message missing any field gets null in that position.
    TimeInterval timeInterval = null;
    UriData uriData2 = null;
    int i = ParcelReader.readObjectHeader(parcel);
    String str1 = null, str2 = null;
    UriData uriData1 = null;

    while (parcel.dataPosition() < i) {
      int j = parcel.readInt();
      char c = (char)j;
      if (c != '\002') {
        if (c != '\003') {
          if (c != '\004') {
            if (c != '\005') {
              if (c != '\006') {
                ParcelReader.skipUnknownField(parcel, j);
                continue;
              } 
              // Ids 5 and 6 both decode UriData; id 6 fills uriData2, the last constructor
              // argument, and id 5 fills uriData1, the fourth.
              uriData2 = (UriData) ParcelReader.createParcelable(parcel, j, UriData.CREATOR);
              continue;
            } 
            uriData1 = (UriData) ParcelReader.createParcelable(parcel, j, UriData.CREATOR);
            continue;
          } 
          timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, j, TimeInterval.CREATOR);
          continue;
        } 
        str2 = ParcelReader.createString(parcel, j);
        continue;
      } 
      str1 = ParcelReader.createString(parcel, j);
    } 
    ParcelReader.ensureAtEnd(parcel, i);
    return new WalletObjectMessage(str1, str2, timeInterval, uriData1, uriData2);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new WalletObjectMessage[size];
  }
}
