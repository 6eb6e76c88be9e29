package com.raltevo.android.vhbuildertools.addressui

import com.raltevo.android.vhbuildertools.address4.AddressViewModel
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0

// The names AddressClickListener reads the address list's view model by, joined to its members.

/** The loading flag the list shows its progress by ([AddressViewModel.loadingData]). */
internal val AddressViewModel.loadingState: f0<ResultWrapper<*>>
    get() = loadingData

/** The bag session the chosen address is set on ([AddressViewModel.shippingService]). */
internal val AddressViewModel.session: CheckoutCartService
    get() = shippingService

/**
 * The id the shipping-address request is made for: the current bag's
 * ([CheckoutCartService.currentSessionId]), empty when there is no bag yet.
 */
internal val CheckoutCartService.customerId: String
    get() = currentSessionId().orEmpty()
