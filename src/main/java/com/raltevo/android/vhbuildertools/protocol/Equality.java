package com.raltevo.android.vhbuildertools.protocol;

import com.google.android.gms.common.internal.Objects;

/** Play services' {@link Objects#equal} under the name the decompiled options classes use. */
public final class Equality {

    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
