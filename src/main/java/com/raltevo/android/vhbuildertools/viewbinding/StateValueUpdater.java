/*
 * Subclass of k0 that ties the owning IncludeAddressManualInputBinding to its form state; a()
 * copies the current houseNameInput text into addressFormState.houseNameState via k.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.visibility.AddressFormState;
import com.raltevo.android.vhbuildertools.g6.f0;
import com.raltevo.android.vhbuildertools.l5.k0;

/**
 * Writes the house name entered in the bound layout back into the address form state.
 */
public final class StateValueUpdater extends k0 {
    public final IncludeAddressManualInputBinding owner;

    public StateValueUpdater(IncludeAddressManualInputBinding binding, int sourceId) {
        super(sourceId);
        this.owner = binding;
    }

    @Override
    public final void a() {
        // Both owner fields are read at call time, so the write goes to whatever state is bound
        // then; a null state or null field skips it.
        String txt = this.owner.houseNameInput.text;
        AddressFormState field = this.owner.addressFormState;
        if (field != null) {
            f0 stateField = field.houseNameState;
            if (stateField != null) {
                stateField.k(txt);
            }
        }
    }
}
