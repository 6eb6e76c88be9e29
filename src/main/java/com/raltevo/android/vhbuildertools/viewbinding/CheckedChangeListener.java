/*
 * Copies the payment card checkbox's checked state into the view model's filter item each time a()
 * is called. It reads the checkbox and the view model from the binding given at construction, then
 * walks from the view model through the card list controller and filter item to checkedState.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.g6.f0;
import com.raltevo.android.vhbuildertools.l5.i;
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController;
import com.raltevo.android.vhbuildertools.paymentcredit.FilterItem;

public final class CheckedChangeListener implements i {

    public final IncludePaymentCardBinding target;

    public CheckedChangeListener(IncludePaymentCardBinding IncludePaymentCardBinding) {
        this.target = IncludePaymentCardBinding;
    }

    // Pushes the checkbox state into the view model, skipping any missing link.
    @Override
    public final void a() {
        // The binding is used through its CheckboxInfoBoxBaseBinding type, which declares
        // firstCheckbox and viewModel.
        CheckboxInfoBoxBaseBinding CheckboxInfoBoxBaseBinding = this.target;
        // The state is read before any null check, so firstCheckbox must be present; only the view
        // model chain may be missing.
        boolean isChecked = CheckboxInfoBoxBaseBinding.firstCheckbox.isChecked();
        PaymentViewModel paymentViewModel = CheckboxInfoBoxBaseBinding.viewModel;
        if (paymentViewModel != null) {
            CardListController cardListController = paymentViewModel.cardListController;
            if (cardListController != null) {
                FilterItem filterItem = cardListController.filterItem;
                if (filterItem != null) {
                    f0 mutableLiveData = filterItem.checkedState;
                    if (mutableLiveData != null) {
                        // Calls k with the checked value; a null at any earlier step leaves it
                        // untouched.
                        mutableLiveData.k(isChecked);
                    }
                }
            }
        }
    }
}
