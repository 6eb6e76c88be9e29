package com.raltevo.android.vhbuildertools.viewbinding;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.l5.k0;
import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * The inverse listener a binding puts on a property of one of its included bindings: when the
 * include reports that property (its BR id) changed, the including binding reports the same
 * property changed, so whoever observes the including binding reads the new value.
 */
public final class BindingCallback extends k0 {
    @NonNull
    private final l0 binding;
    private final int propertyId;

    public BindingCallback(@NonNull l0 binding, int propertyId) {
        super(propertyId);
        this.binding = binding;
        this.propertyId = propertyId;
    }

    @Override
    public void a() {
        binding.d(propertyId);
    }
}
