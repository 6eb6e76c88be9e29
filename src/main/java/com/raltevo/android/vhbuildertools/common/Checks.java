package com.raltevo.android.vhbuildertools.common;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' {@link Preconditions} null checks under the names the maps code uses. */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNullWithMessage(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }
}
