package com.raltevo.android.vhbuildertools.l5;

/** androidx.databinding.InverseBindingListener under a copied name; implementers write onChange. */
public interface InverseBindingListener extends i {
    @Override
    void onChange();

    @Override
    default void a() {
        onChange();
    }
}
