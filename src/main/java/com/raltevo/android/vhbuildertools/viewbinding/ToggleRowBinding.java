/*
 * Abstract data-binding holder for a row with a layout container, a title text view and a Boolean
 * state, which subclasses set through setState.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class ToggleRowBinding extends l0 {

    public final LinearLayoutCompat errorContainer;
    public final AppCompatTextView titleView;
    public Boolean state;

    /**
     * The LinearLayoutCompat argument is stored as errorContainer and the first text view as
     * titleView.
     */
    public ToggleRowBinding(final Object o, final View view, final int n, final LinearLayoutCompat container, final AppCompatTextView titleView, final AppCompatTextView appCompatTextView) {
        super(o, view, n);
        this.errorContainer = container;
        this.titleView = titleView;
    }

    public abstract void setState(final Boolean p0);
}
