package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.checkoutcallbacks.DeliveryOptionCallback

/**
 * The next-day click-and-collect list's callback: carries the delivery page, which the list's
 * adapter updates when a collect option is chosen.
 */
class CheckoutDeliveryOptionCallback(@JvmField val presenter: CheckoutDeliveryFragment) : DeliveryOptionCallback
