package com.raltevo.android.vhbuildertools.adapters;

import android.widget.TextView;

import androidx.annotation.Nullable;

/** androidx.databinding.adapters.TextViewBindingAdapter under a copied name: setText only. */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets [text] unless the view already shows the same characters (keeps the cursor). */
    public static void setText(TextView view, @Nullable CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }
}
