/*
 * Answers binder calls for the ICertData descriptor from the CertData subclass: code 1 replies
 * with its bytes reference as a binder interface, code 2 with its hash value, and other codes
 * return false.
 */
package com.raltevo.android.vhbuildertools.protocol;

import android.os.Parcel;

import com.raltevo.android.vhbuildertools.cert.CertData;
import com.raltevo.android.vhbuildertools.ipc.ParcelHelper;
import com.raltevo.android.vhbuildertools.wrapper.WrappedObject;

public abstract class CertDataStub extends com.raltevo.android.vhbuildertools.ipc.BinderStub implements CertDataInterface {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Both branches cast this, so every instance must be a CertData.
        if (i == 1) {
            WrappedObject bytesReference = ((CertData) this).getBytesReference();
            // The no-exception marker precedes the result, since the reading side expects it
            // first.
            parcel2.writeNoException();
            ParcelHelper.writeStrongInterface(parcel2, bytesReference);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            CertData certData = (CertData) this;
            parcel2.writeNoException();
            parcel2.writeInt(certData.hashValue);
            return true;
        }
    }
}
