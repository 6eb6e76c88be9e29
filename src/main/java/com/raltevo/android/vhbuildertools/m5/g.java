package com.raltevo.android.vhbuildertools.m5;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * androidx.databinding.adapters.TextViewBindingAdapter under its shrunk name: {@link #a} is
 * setText, {@link #b} setTextWatcher with only an on-change callback and the text-changed
 * listener.
 */
public final class g {
    private g() {
    }

    public static void a(TextView view, @Nullable CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void b(TextView view, @Nullable TextViewBindingAdapter.OnTextChanged on,
            @Nullable InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, on, null, textAttrChanged);
    }
}
