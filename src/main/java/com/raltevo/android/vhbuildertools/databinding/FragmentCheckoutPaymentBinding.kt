package com.raltevo.android.vhbuildertools.databinding

import com.raltevo.android.vhbuildertools.viewbinding.ScrollInfoBinding

/** Binding of fragment_checkout_payment: the payment step of the checkout. */
typealias FragmentCheckoutPaymentBinding = ScrollInfoBinding
