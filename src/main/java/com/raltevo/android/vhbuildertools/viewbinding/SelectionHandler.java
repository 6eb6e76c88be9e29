/*
 * When dispatchSelection runs, copies the text of the address form's included state field into the
 * view model's recipientState live data. The chain viewModel, inputFields, recipientState is
 * walked with a null check at each step. The text is written only if every link is present, and
 * otherwise it is dropped without error.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.address4.AddressViewModel2;
import com.raltevo.android.vhbuildertools.databinding.ViewTask;
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData;
import com.raltevo.android.vhbuildertools.visibility.RecipientState;

public final class SelectionHandler extends ViewTask {
    public final FragmentAddressNewOrEditBindingImpl fragment;

    public SelectionHandler(FragmentAddressNewOrEditBindingImpl fragment2, int i) {
        super(i);
        this.fragment = fragment2;
    }

    @Override
    public final void dispatchSelection() {
        FragmentAddressNewOrEditBinding binding = this.fragment;
        String inputText = binding.includedStateTwo.text;
        AddressViewModel2 viewModel = binding.viewModel;
        MutableLiveData mutableLiveData = null;
        RecipientState inputFields = viewModel != null ? viewModel.inputFields : null;
        if (inputFields != null) {
            mutableLiveData = inputFields.recipientState;
        }
        if (mutableLiveData != null) {
            mutableLiveData.setValue(inputText);
        }
    }
}
