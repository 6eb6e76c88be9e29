/*
 * An abstract data-binding base for a header with an action button and a title view. It forwards
 * obj, view and i to l0, stores those two views and leaves the text variable to subclasses.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class SheetHeaderBinding extends l0 {
    public final AppCompatImageButton actionButton;
    public final AppCompatTextView titleView;
    /**
     * Neither final nor set here. setText is abstract, so storing and showing it is up to the
     * subclass.
     */
    public String text;

    public SheetHeaderBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.actionButton = appCompatImageButton;
        this.titleView = appCompatTextView;
    }

    public abstract void setText(String str);
}
