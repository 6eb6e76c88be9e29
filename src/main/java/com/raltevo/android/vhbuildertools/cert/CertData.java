package com.raltevo.android.vhbuildertools.cert;

import com.raltevo.android.vhbuildertools.protocol.CertDataStub;
import com.raltevo.android.vhbuildertools.remoteobject.RemoteObjectWrapper;
import com.raltevo.android.vhbuildertools.wrapper.WrappedObject;

import java.util.Arrays;

/**
 * A signing certificate as Play services' common module hands it across the binder (its ICertData, answered by
 * {@link CertDataStub}): the certificate's bytes, wrapped for the other side, and their hash.
 */
public abstract class CertData extends CertDataStub {

    /** The hash of the certificate's bytes. */
    public final int hashValue;

    protected CertData(byte[] bytes) {
        this.hashValue = Arrays.hashCode(bytes);
    }

    /** The certificate's bytes. */
    public abstract byte[] getBytes();

    /** The certificate's bytes, wrapped to pass across the binder. */
    public WrappedObject getBytesReference() {
        return RemoteObjectWrapper.wrap(getBytes());
    }
}
