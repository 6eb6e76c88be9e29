/*
 * Reads a LoyaltyPointsBalance from a tagged parcel holding an int, a string, a double, another
 * string, a long and a final int under ids 2 to 7, passed to the constructor in that id order.
 */
package com.raltevo.android.vhbuildertools.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;

public final class LoyaltyPointsBalanceCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String str1 = null;
    // Field 7 defaults to -1 rather than 0 when absent; the other numbers default to zero.
    int i = -1;
    int j = ParcelReader.readObjectHeader(parcel);
    String str2 = null;
    double d = 0.0D;
    long l = 0L;
    int k = 0;
    while (parcel.dataPosition() < j) {
      int m = parcel.readInt();
      switch ((char)m) {
        default:
          ParcelReader.skipUnknownField(parcel, m);
          continue;
        case '\002':
          k = ParcelReader.readInt(parcel, m);
          continue;
        case '\003':
          str2 = ParcelReader.createString(parcel, m);
          continue;
        case '\004':
          d = ParcelReader.readDouble(parcel, m);
          continue;
        case '\005':
          str1 = ParcelReader.createString(parcel, m);
          continue;
        case '\006':
          l = ParcelReader.readLong(parcel, m);
          continue;
        case '\007':
          // Only id 7 breaks out of the switch and reaches the readInt below; every other case
          // continues the loop before it.
          break;
      } 
      i = ParcelReader.readInt(parcel, m);
    } 
    ParcelReader.ensureAtEnd(parcel, j);
    return new LoyaltyPointsBalance(k, str2, d, str1, l, i);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new LoyaltyPointsBalance[size];
  }
}
