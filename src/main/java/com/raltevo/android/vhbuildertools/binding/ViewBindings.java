package com.raltevo.android.vhbuildertools.binding;

/** androidx.viewbinding.ViewBindings under a second copied name; the methods are r8.ViewBindings'. */
public final class ViewBindings extends com.raltevo.android.vhbuildertools.r8.ViewBindings {
    private ViewBindings() {
    }
}
