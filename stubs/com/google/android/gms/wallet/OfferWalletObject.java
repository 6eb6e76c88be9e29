/*
 * Carries a version code, id, redemption code and common wallet object through a Parcel:
 * writeToParcel puts them in fields 1 to 4, and CREATOR reads them back by id, leaving absent ones
 * 0 or null.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

/**
 * Stand-in for com.google.android.gms.wallet.OfferWalletObject (play-services-wallet, not served by Maven Central).
 * Read by wallet.OfferWalletObjectCreator.
 */
public final class OfferWalletObject implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.OfferWalletObjectCreator reads too). */
    public static final Parcelable.Creator<OfferWalletObject> CREATOR = new Parcelable.Creator<OfferWalletObject>() {
        @Override
        public OfferWalletObject createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int versionCode = 0;
            String id = null;
            String redemptionCode = null;
            CommonWalletObject commonWalletObject = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    case 2:
                        id = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        redemptionCode = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 4:
                        commonWalletObject = SafeParcelReader.createParcelable(in, fieldHeader, CommonWalletObject.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new OfferWalletObject(versionCode, id, redemptionCode, commonWalletObject);
        }

        @Override
        public OfferWalletObject[] newArray(int size) {
            return new OfferWalletObject[size];
        }
    };

    public final int versionCode;
    public final String id;
    public final String redemptionCode;
    public final CommonWalletObject commonWalletObject;

    public OfferWalletObject(int versionCode, String id, String redemptionCode, CommonWalletObject commonWalletObject) {
        this.versionCode = versionCode;
        this.id = id;
        this.redemptionCode = redemptionCode;
        this.commonWalletObject = commonWalletObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeString(dest, 2, id, false);
        SafeParcelWriter.writeString(dest, 3, redemptionCode, false);
        SafeParcelWriter.writeParcelable(dest, 4, commonWalletObject, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
