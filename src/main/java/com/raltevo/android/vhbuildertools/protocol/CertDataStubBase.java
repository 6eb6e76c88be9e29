/*
 * Abstract CertDataInterface stub that passes a null descriptor to BinderStub and defines no
 * dispatch of its own.
 */
package com.raltevo.android.vhbuildertools.protocol;

public abstract class CertDataStubBase extends com.raltevo.android.vhbuildertools.ipc.BinderStub implements CertDataInterface {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected CertDataStubBase() {
        super(null);
    }
}
