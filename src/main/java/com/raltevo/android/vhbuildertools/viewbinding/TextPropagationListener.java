/*
 * Copies the text of the address binding's includedStateOne into the view model's
 * addressDescriptionState, through a chain in which every link is null-checked.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.address4.AddressViewModel2;
import com.raltevo.android.vhbuildertools.visibility.RecipientState;

public final class TextPropagationListener extends com.raltevo.android.vhbuildertools.l5.k0 {

    public final FragmentAddressNewOrEditBinding owner;

    public TextPropagationListener(FragmentAddressNewOrEditBinding owner, int bindingId) {
        super(bindingId);
        this.owner = owner;
    }

    // Pushes the included field's text back into the view model.
    @Override
    public final void a() {
        FragmentAddressNewOrEditBindingBase binding = owner;
        // The text is read first, so it is captured even if the chain below turns out to be
        // incomplete.
        String state = binding.includedStateOne.text;
        AddressViewModel2 viewModel = binding.viewModel;

        // With no view model, no inputFields or no addressDescriptionState, the call returns
        // without storing the text anywhere.
        if (viewModel != null) {
            RecipientState recipientState = viewModel.inputFields;
            if (recipientState != null) {
                com.raltevo.android.vhbuildertools.g6.f0 liveData = recipientState.addressDescriptionState;
                if (liveData != null) {
                    liveData.k(state);
                }
            }
        }
    }
}
