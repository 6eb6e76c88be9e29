package com.raltevo.android.vhbuildertools.m5;

import android.widget.TextView;

import androidx.annotation.Nullable;

/** androidx.databinding.adapters.TextViewBindingAdapter under a copied name; see {@link g}. */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, @Nullable CharSequence text) {
        g.a(view, text);
    }
}
