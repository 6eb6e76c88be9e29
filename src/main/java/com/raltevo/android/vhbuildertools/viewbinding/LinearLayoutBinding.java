/*
 * Wraps an existing LinearLayout root without any child lookups, so bind cannot fail on a missing
 * view, and b() returns the view passed in.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearLayoutBinding implements com.raltevo.android.vhbuildertools.r8.a {
    @NonNull
    public final LinearLayout rootView;

    private LinearLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static LinearLayoutBinding bind(@NonNull View rootView) {
        // A view that is not a LinearLayout throws ClassCastException here.
        LinearLayout root = (LinearLayout) rootView;
        return new LinearLayoutBinding(root, root);
    }
}
