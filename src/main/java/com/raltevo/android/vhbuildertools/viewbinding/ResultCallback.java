/*
 * Inverse-binding listener that, whenever onChange fires, copies the bound house number input's
 * text back into the house number live data of the form state.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.visibility.AddressFormState;
import com.raltevo.android.vhbuildertools.g6.MutableLiveData;
import com.raltevo.android.vhbuildertools.l5.PropertyChangedInverseListener;

public final class ResultCallback extends PropertyChangedInverseListener {

    public final IncludeAddressManualInputBinding binding;

    public ResultCallback(IncludeAddressManualInputBinding includeAddressManualInputBinding, int i) {
        // The int is passed to the superclass unchanged.
        super(i);
        this.binding = includeAddressManualInputBinding;
    }

    @Override
    public final void onChange() {
        // The binding's declared type is read through AddressInputBinding, so that type has to be
        // assignable from IncludeAddressManualInputBinding for this to compile.
        AddressInputBinding owner = this.binding;
        String value = owner.houseNumberInput.text;
        AddressFormState addressFormState = owner.addressFormState;
        // A null form state or a null live data skips the write, so the text is dropped without
        // any error.
        if (addressFormState != null) {
            MutableLiveData<String> mutableLiveData = addressFormState.houseNumberState;
            if (mutableLiveData != null) {
                mutableLiveData.setValue(value);
            }
        }
    }
}
