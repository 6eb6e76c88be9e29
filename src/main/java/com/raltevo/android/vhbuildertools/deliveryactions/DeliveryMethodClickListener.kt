package com.raltevo.android.vhbuildertools.deliveryactions

/**
 * The delivery page's delivery-method option: home delivery chosen, its options loaded with the
 * given consolidated (free) flag. It is the checkout branch of account.AccountClickListener, built
 * from the page and that flag.
 */
typealias DeliveryMethodClickListener = com.raltevo.android.vhbuildertools.account.AccountClickListener
