package com.raltevo.android.vhbuildertools.l5;

/**
 * ViewDataBinding.PropertyChangedInverseListener under its shrunk name: a change of the watched
 * property runs {@link #a()} (onChange).
 */
public abstract class k0 extends l0.InverseListener implements i {
    public k0(int propertyId) {
        super(propertyId);
    }

    @Override
    public abstract void a();

    @Override
    public void onChange() {
        a();
    }
}
