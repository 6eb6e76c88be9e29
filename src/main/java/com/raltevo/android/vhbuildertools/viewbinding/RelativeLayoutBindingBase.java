/*
 * Abstract data-binding base that holds one RelativeLayout, layoutContainer. It is assigned once
 * in the constructor after the superclass receives the binding component, root and local field
 * count.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public abstract class RelativeLayoutBindingBase extends com.raltevo.android.vhbuildertools.l5.l0 {
    public RelativeLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
    }
    @NonNull
    public final RelativeLayout layoutContainer;

}
