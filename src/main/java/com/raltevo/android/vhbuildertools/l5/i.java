package com.raltevo.android.vhbuildertools.l5;

/** androidx.databinding.InverseBindingListener under its shrunk name: {@link #a()} is onChange. */
public interface i extends androidx.databinding.InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
