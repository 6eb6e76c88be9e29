package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of layout include_address_manual_input, the address typed in by hand: house number, house name and
 * flat number inputs ({@link #searchState} is the flat number's); its implementation is {@link l3}.
 */
public abstract class IncludeAddressManualInputBinding extends AddressInputBinding {
    @NonNull
    public final TextInputBindingBase houseNameInput;

    @NonNull
    public final TextInputBindingBase searchState;

    protected IncludeAddressManualInputBinding(Object bindingComponent, View root, int localFieldCount,
            @NonNull TextInputBindingBase houseNumberInput, @NonNull TextInputBindingBase houseNameInput,
            @NonNull TextInputBindingBase flatNumberInput) {
        super(bindingComponent, root, localFieldCount, houseNumberInput);
        this.houseNameInput = houseNameInput;
        this.searchState = flatNumberInput;
    }
}
