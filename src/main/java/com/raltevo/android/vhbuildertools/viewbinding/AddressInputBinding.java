package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.visibility.AddressFormState;

/**
 * The part of the hand-typed address binding ({@link IncludeAddressManualInputBinding}) that its house-number
 * listener reads: the house-number input and the form state the typed text goes to.
 */
public abstract class AddressInputBinding extends com.raltevo.android.vhbuildertools.l5.l0 {
    @NonNull
    public final TextInputBindingBase houseNumberInput;

    /** The form the inputs write to; null until one is bound. */
    @Nullable
    public AddressFormState addressFormState;

    protected AddressInputBinding(Object bindingComponent, View root, int localFieldCount,
            @NonNull TextInputBindingBase houseNumberInput) {
        super(bindingComponent, root, localFieldCount);
        this.houseNumberInput = houseNumberInput;
    }
}
