package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

/**
 * Stand-in for com.google.android.gms.wallet.ShippingAddressRequirements (play-services-wallet, not served by Maven Central).
 * Read by wallet.ShippingAddressRequirementsCreator.
 */
public final class ShippingAddressRequirements implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.ShippingAddressRequirementsCreator reads too). */
    public static final Parcelable.Creator<ShippingAddressRequirements> CREATOR = new Parcelable.Creator<ShippingAddressRequirements>() {
        @Override
        public ShippingAddressRequirements createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            ArrayList<String> allowedCountryCodes = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 1:
                        allowedCountryCodes = SafeParcelReader.createStringList(in, fieldHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new ShippingAddressRequirements(allowedCountryCodes);
        }

        @Override
        public ShippingAddressRequirements[] newArray(int size) {
            return new ShippingAddressRequirements[size];
        }
    };

    public final ArrayList<String> allowedCountryCodes;

    public ShippingAddressRequirements(ArrayList<String> allowedCountryCodes) {
        this.allowedCountryCodes = allowedCountryCodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeStringList(dest, 1, allowedCountryCodes, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
