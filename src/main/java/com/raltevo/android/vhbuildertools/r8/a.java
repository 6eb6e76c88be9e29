package com.raltevo.android.vhbuildertools.r8;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * androidx.viewbinding.ViewBinding under its shrunk name: {@link #b()} is getRoot. The bindings
 * write one of the two spellings; each forwards to the other, so the real runtime and the
 * callers see the same root view.
 */
public interface a extends androidx.viewbinding.ViewBinding {
    @NonNull
    default View b() {
        return getRoot();
    }

    @NonNull
    @Override
    default View getRoot() {
        return b();
    }
}
