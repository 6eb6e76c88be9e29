/*
 * Inverse-binding listener that copies the checked state of the owner binding's secondCheckbox
 * back into the view model whenever the view reports a change. It follows viewModel,
 * cardListController, filterItem and checked in turn, and stops without doing anything at the
 * first null link, so an unset model simply drops the user's toggle.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController;
import com.raltevo.android.vhbuildertools.paymentcredit.FilterItem;
import com.raltevo.android.vhbuildertools.l5.InverseBindingListener;

public final class CheckedStateListener implements InverseBindingListener {
    public final IncludePaymentCardBinding owner;

    public CheckedStateListener(IncludePaymentCardBinding includePaymentCardBinding) {
        this.owner = includePaymentCardBinding;
    }

    @Override // com.raltevo.android.vhbuildertools.l5.InverseBindingListener
    public final void onChange() {
        // The owner is read through its CheckboxInfoBoxBaseBinding type, which exposes
        // secondCheckbox and viewModel.
        CheckboxInfoBoxBaseBinding checkboxInfoBoxBaseBinding = this.owner;
        boolean isChecked = checkboxInfoBoxBaseBinding.secondCheckbox.isChecked();
        PaymentViewModel paymentViewModel = checkboxInfoBoxBaseBinding.viewModel;
        if (paymentViewModel != null) {
            CardListController cardListController = paymentViewModel.cardListController;
            if (cardListController != null) {
                FilterItem filterItem = cardListController.filterItem;
                if (filterItem != null) {
                    com.raltevo.android.vhbuildertools.g6.f0 checked = filterItem.checked;
                    if (checked != null) {
                        checked.k(isChecked);
                    }
                }
            }
        }
    }
}
