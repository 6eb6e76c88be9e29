package com.raltevo.android.vhbuildertools.hiltinternal;

/** dagger.hilt.internal.Preconditions under a copied name; see jq.c. */
public class HiltPreconditions {
    protected HiltPreconditions() {
    }

    public static void checkState(boolean expression, String message) {
        com.raltevo.android.vhbuildertools.jq.c.a(expression, message);
    }
}
