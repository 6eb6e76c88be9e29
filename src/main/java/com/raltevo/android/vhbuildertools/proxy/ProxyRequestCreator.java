/*
 * Rebuilds a ProxyRequest from a parcel. Field 1 is the URL string, 2 the HTTP method, 3 the
 * timeout in milliseconds, 4 the body bytes, 5 a Bundle of headers and 1000 a version code. Other
 * ids are skipped until the header's end position, which is then handed to validateObjectHeader.
 * The values are replayed into the builder, with body and headers applied only when present.
 */
package com.raltevo.android.vhbuildertools.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.android.vhbuildertools.parcel.ParcelReader;
import com.google.android.gms.auth.api.proxy.ProxyRequest;

public final class ProxyRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        long longValue = 0;
        String text = null;
        byte[] bytes = null;
        Bundle bundle = null;
        int intValue = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, so id 1000 fits; a header 0x000403E8 selects
            // it.
            switch ((char) readInt) {
                case 1:
                    text = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    intValue = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    longValue = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    bytes = ParcelReader.createByteArray(parcel, readInt);
                    break;
                case 5:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // Built through the public Builder (the all-fields constructor is package-private), which
        // sets the version code itself and checks that the URL is a web URL.
        ProxyRequest.Builder builder = new ProxyRequest.Builder(text).setHttpMethod(intValue).setTimeoutMillis(longValue);
        // Without field 4, setBody is not called and the builder keeps its default body.
        if (bytes != null) builder.setBody(bytes);
        // Each key in the bundle becomes one header, with its value fetched through getString;
        // without field 5 no headers are added.
        if (bundle != null) for (String key : bundle.keySet()) builder.putHeader(key, bundle.getString(key));
        return builder.build();
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ProxyRequest[i];
    }
}
