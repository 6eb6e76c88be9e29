/*
 * Abstract data-binding base that keeps a single title text view in a final field, set after the
 * superclass constructor runs, and exposes a static sLayoutFlag of 0.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class TitleTextBindingBase extends com.raltevo.android.vhbuildertools.l5.l0 {
    public TitleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    @NonNull
    public final AppCompatTextView titleText;

    public static final int sLayoutFlag = 0;
}
