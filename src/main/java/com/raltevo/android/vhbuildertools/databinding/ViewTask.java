package com.raltevo.android.vhbuildertools.databinding;

/**
 * ViewDataBinding.PropertyChangedInverseListener under a copied name; {@link #dispatchSelection}
 * is onChange.
 */
public abstract class ViewTask extends com.raltevo.android.vhbuildertools.l5.k0 {
    public ViewTask(int propertyId) {
        super(propertyId);
    }

    public abstract void dispatchSelection();

    @Override
    public final void a() {
        dispatchSelection();
    }
}
