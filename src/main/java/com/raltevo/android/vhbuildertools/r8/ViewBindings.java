package com.raltevo.android.vhbuildertools.r8;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * androidx.viewbinding.ViewBindings under a copied name. Both spellings the bindings use,
 * findChildViewById and the shrunk {@code a}, go to {@link b#a}.
 */
public class ViewBindings {
    protected ViewBindings() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        return b.a(rootView, id);
    }

    @Nullable
    public static <T extends View> T a(View rootView, @IdRes int id) {
        return b.a(rootView, id);
    }
}
