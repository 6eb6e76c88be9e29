/*
 * Wraps an existing view that is itself a single text view and exposes it as both the root and
 * text.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.r8.a;

public final class TextViewBinding implements a {

    public final AppCompatTextView rootView;
    public final AppCompatTextView text;

    private TextViewBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    /**
     * A null view throws with the message rootView; a view of any other type throws
     * ClassCastException at the cast.
     */
    public static TextViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView text = (AppCompatTextView) view;
        return new TextViewBinding(text, text);
    }

    @Override
    public final View b() {
        // Returns the same text view that text holds.
        return rootView;
    }
}
