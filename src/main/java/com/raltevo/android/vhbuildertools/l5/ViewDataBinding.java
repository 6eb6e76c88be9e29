package com.raltevo.android.vhbuildertools.l5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * androidx.databinding.ViewDataBinding under a copied name. Its subclasses write the real
 * executeBindings, hasPendingBindings and invalidateAll; the shrunk names of {@link l0} forward
 * to them.
 */
public abstract class ViewDataBinding extends l0 {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** inflateInternal, open to callers outside the bindings. */
    public static <T extends androidx.databinding.ViewDataBinding> T inflateInternal(
            LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return l0.j(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
