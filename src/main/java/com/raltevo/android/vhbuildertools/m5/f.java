package com.raltevo.android.vhbuildertools.m5;

/**
 * TextViewBindingAdapter.OnTextChanged under its shrunk name: what a view model hands an input
 * box to hear each change of its text ({@link g#b} attaches it).
 */
public interface f extends androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
}
