package com.raltevo.android.vhbuildertools.l5;

/** ViewDataBinding.PropertyChangedInverseListener under a copied name; subclasses write onChange. */
public abstract class PropertyChangedInverseListener extends k0 {
    public PropertyChangedInverseListener(int propertyId) {
        super(propertyId);
    }

    @Override
    public abstract void onChange();

    @Override
    public final void a() {
        onChange();
    }
}
