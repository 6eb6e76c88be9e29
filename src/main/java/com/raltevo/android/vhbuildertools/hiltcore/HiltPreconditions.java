package com.raltevo.android.vhbuildertools.hiltcore;

/** dagger.hilt.internal.Preconditions under a second copied name. */
public final class HiltPreconditions
        extends com.raltevo.android.vhbuildertools.hiltinternal.HiltPreconditions {
    private HiltPreconditions() {
    }
}
