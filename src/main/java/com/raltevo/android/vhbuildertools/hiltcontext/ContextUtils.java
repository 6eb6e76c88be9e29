package com.raltevo.android.vhbuildertools.hiltcontext;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * dagger.hilt.android.flags.FragmentGetContextFix under a copied name: whether the app turned
 * off the fix that makes Fragment.getContext() return null after the fragment is detached.
 */
public class ContextUtils {
    protected ContextUtils() {
    }

    public static boolean isContextWrapperDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return isContextWrapperDisabled(context);
    }
}
