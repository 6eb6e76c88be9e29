package com.raltevo.android.vhbuildertools.contextfix;

/** dagger.hilt.android.flags.FragmentGetContextFix under a second copied name. */
public final class ContextUtils extends com.raltevo.android.vhbuildertools.hiltcontext.ContextUtils {
    private ContextUtils() {
    }
}
