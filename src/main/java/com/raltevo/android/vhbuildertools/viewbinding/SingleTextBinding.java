/*
 * Declares an abstract data-bound holder for a layout with a single AppCompatTextView. It keeps
 * that view and a public text value, and leaves setText for subclasses to implement.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class SingleTextBinding extends com.raltevo.android.vhbuildertools.l5.l0 {
    public static final int DEFAULT_FLAG = 0;

    public final AppCompatTextView textView;
    public String textValue;

    public SingleTextBinding(Object dataBindingComponent, View root, int fieldCount, AppCompatTextView textView) {
        super(dataBindingComponent, root, fieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
