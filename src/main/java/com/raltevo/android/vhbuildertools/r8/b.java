package com.raltevo.android.vhbuildertools.r8;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** androidx.viewbinding.ViewBindings under its shrunk name: {@link #a} is findChildViewById. */
public final class b {
    private b() {
    }

    @Nullable
    public static <T extends View> T a(View rootView, @IdRes int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
