package com.raltevo.android.vhbuildertools.jq;

/** dagger.hilt.internal.Preconditions under its shrunk name: {@link #a} is checkState. */
public final class c {
    private c() {
    }

    public static void a(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
