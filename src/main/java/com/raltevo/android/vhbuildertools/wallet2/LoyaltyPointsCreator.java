/*
 * Reads a LoyaltyPoints from a tagged parcel: a string at id 2, a nested LoyaltyPointsBalance at
 * id 3 and a TimeInterval at id 5, each nested object built by its own creator.
 */
package com.raltevo.android.vhbuildertools.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TimeInterval;

public final class LoyaltyPointsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String str = null;
    int i = ParcelReader.readObjectHeader(parcel);
    LoyaltyPointsBalance loyaltyPointsBalance = null;
    TimeInterval timeInterval = null;
    while (parcel.dataPosition() < i) {
      int j = parcel.readInt();
      char c = (char)j;
      if (c != '\002') {
        if (c != '\003') {
          // Id 4 has no branch here, so it is skipped like any unknown field.
          if (c != '\005') {
            ParcelReader.skipUnknownField(parcel, j);
            continue;
          } 
          timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, j, TimeInterval.CREATOR);
          continue;
        } 
        loyaltyPointsBalance = (LoyaltyPointsBalance) ParcelReader.createParcelable(parcel, j, LoyaltyPointsBalance.CREATOR);
        continue;
      } 
      str = ParcelReader.createString(parcel, j);
    } 
    ParcelReader.ensureAtEnd(parcel, i);
    // Any of the three may be null when its field is absent.
    return new LoyaltyPoints(str, loyaltyPointsBalance, timeInterval);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new LoyaltyPoints[size];
  }
}
