/*
 * When dispatchSelection runs, copies the text of the card-details form's included field into the
 * inputValue live data reached through PaymentViewModel. The fragment field holds the binding
 * implementation, which dispatchSelection reads through its IncludePaymentCardDetailsBinding type.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.paymentcredit.CardFieldStates;
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController;
import com.raltevo.android.vhbuildertools.databinding.ViewTask;
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData;
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;

public final class SelectionListener extends ViewTask {
    public final IncludePaymentCardDetailsBindingImpl fragment;

    public SelectionListener(IncludePaymentCardDetailsBindingImpl fragment2, int i) {
        super(i);
        this.fragment = fragment2;
    }

    @Override
    public final void dispatchSelection() {
        IncludePaymentCardDetailsBinding binding = this.fragment;
        String inputText = binding.includedStateTwo.fieldText;
        PaymentViewModel paymentViewModel = binding.viewModel;
        MutableLiveData mutableLiveData = null;
        // Any of viewModel, cardListController and cardFieldStates may be null. A null link leaves
        // mutableLiveData null, and the text is dropped with no error.
        CardListController cardListController = paymentViewModel != null ? paymentViewModel.cardListController : null;
        CardFieldStates cardFieldStates = cardListController != null ? cardListController.cardFieldStates : null;
        if (cardFieldStates != null) {
            mutableLiveData = cardFieldStates.inputValue;
        }
        if (mutableLiveData != null) {
            mutableLiveData.setValue(inputText);
        }
    }
}
