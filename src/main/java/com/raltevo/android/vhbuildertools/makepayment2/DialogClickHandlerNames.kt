package com.raltevo.android.vhbuildertools.makepayment2

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.contract.ContractErrorMessage
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.checkout2.layoutPlaceOrder

/*
 * DialogClickHandler's case 2 (the delivery page's mock delivery status dialog, built by
 * checkout2.DeliveryMockDialogHandler) under the names it calls: once a status was picked, the
 * customer details it was written into go on to the page's delivery choice, as the dialog's
 * non-mock path does (`selectDeliveryOption(viewModel.customerDetails)`).
 */

/** The delivery page's model under the handler's name. */
val CheckoutDeliveryFragment.mViewModel: DeliveryCheckoutViewModel get() = viewModel

/** The customer details the mock status was written into = [DeliveryCheckoutViewModel.customerDetails]. */
val DeliveryCheckoutViewModel.contractCollectionErrorMessage: f0<ContractErrorMessage?> get() = customerDetails

/** Applies the delivery choice for [customer] = [CheckoutDeliveryFragment.selectDeliveryOption]. */
fun CheckoutDeliveryFragment.showErrorDialog(customer: ContractErrorMessage) = selectDeliveryOption(customer)

/**
 * The payment page's "pay" after a failed credit payment's error dialog closes (DialogClickHandler /
 * DialogCancelHandler, PAY_VIA_CREDIT): the place-order button's own action runs again. GUESSED:
 * nothing in the tree says more; nothing runs while the page has no view.
 */
fun com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment.onPayClicked() {
    if (!isViewInflated) return
    binding.layoutPlaceOrder.btnPlaceOrder.performClick()
}
