/*
 * Abstract binding base for a layout that holds a ComposeView: the constructor passes its first
 * three arguments unchanged to the l0 superclass and keeps the ComposeView in a final public
 * field.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class ComposeViewDataBinding extends l0 {

    public static final int NO_FLAGS = 0;
    public final ComposeView composeView;

    public ComposeViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
