package com.raltevo.android.vhbuildertools.dq;

import android.content.Context;

/**
 * dagger.hilt.android.flags.FragmentGetContextFix under its shrunk name (a third copied name; the
 * fullest copy is hiltcontext.ContextUtils): a = isFragmentGetContextFixDisabled.
 */
public final class b extends com.raltevo.android.vhbuildertools.hiltcontext.ContextUtils {
    private b() {
    }

    public static boolean a(Context context) {
        return isContextWrapperDisabled(context);
    }
}
