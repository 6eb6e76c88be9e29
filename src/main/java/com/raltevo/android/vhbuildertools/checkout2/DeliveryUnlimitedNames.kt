package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.account.CustomerAccount
import com.raltevo.android.vhbuildertools.base.BaseAppActivity
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.hiltcomponents.HostActivity
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry

/*
 * Names the delivery page's unlimited-delivery handlers (CustomerDetailsClickListener,
 * DeliverySubscriptionHandler) call, joined to what the page and its view model hold.
 */

/**
 * Shows the unlimited delivery offer for [customer]: [CheckoutDeliveryFragment.showUnlimitedDeliveryDialog].
 * The handlers pass the fragment's context cast to [HostActivity] (Hilt's fragment context
 * wrapper); the dialog is shown on the activity it wraps.
 */
fun CheckoutDeliveryFragment.showUnlimitedBanner(context: HostActivity, customer: CustomerAccount) {
    showUnlimitedDeliveryDialog(context.baseContext as BaseAppActivity, customer)
}

/** The unlimited delivery line in the bag, null when there is none: [DeliveryCheckoutViewModel.getSelectedItem]. */
val DeliveryCheckoutViewModel.selectedItem: ApiCartEntry?
    get() = getSelectedItem()
