/*
 * Abstract base for a layout with a container and a title view. Subclasses implement setMessage,
 * and message is never set here, so it starts null.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class SummaryBinding extends l0 {
    public String message;
    public final LinearLayoutCompat container;
    public final AppCompatTextView titleView;

    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setMessage(String message);
}
