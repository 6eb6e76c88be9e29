/*
 * Copies the text of the owner's includedStateOne into cardFieldStates.liveData, reached through
 * the payment view model and its card list controller.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.paymentcredit.CardFieldStates;
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController;

public final class ItemTextPropagator extends com.raltevo.android.vhbuildertools.l5.k0 {

    public final IncludePaymentCardDetailsBinding owner;

    public ItemTextPropagator(IncludePaymentCardDetailsBinding owner, int bindingId) {
        super(bindingId);
        this.owner = owner;
    }

    // Pushes the included field's text back into the card field state.
    @Override
    public final void a() {
        // owner is widened to its base type, which declares includedStateOne and viewModel.
        IncludePaymentCardDetailsBindingBase binding = owner;
        // The text is read before any null check, so it is taken even when there turns out to be
        // nowhere to deliver it.
        String state = binding.includedStateOne.text;
        PaymentViewModel viewModel = binding.viewModel;

        // Any link in the chain may be null, for example before a view model is set. A null at any
        // step makes the call do nothing, and the text is not kept for later.
        if (viewModel != null) {
            CardListController controller = viewModel.cardListController;

            if (controller != null) {
                CardFieldStates cardFieldStates = controller.cardFieldStates;
                if (cardFieldStates != null) {
                    com.raltevo.android.vhbuildertools.g6.f0 liveData = cardFieldStates.liveData;

                    if (liveData != null) {
                        liveData.k(state);
                    }
                }
            }
        }
    }
}
