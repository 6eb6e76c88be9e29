/*
 * Passes the binding component, root view and local field count straight to the l5.ViewDataBinding
 * constructor, adding nothing else.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.View;

/** androidx.databinding.ViewDataBinding under a copied name; see l5.ViewDataBinding. */
public abstract class ViewDataBinding extends com.raltevo.android.vhbuildertools.l5.ViewDataBinding {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
