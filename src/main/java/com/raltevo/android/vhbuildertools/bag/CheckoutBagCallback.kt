package com.raltevo.android.vhbuildertools.bag

/** The answer to the bag fetch a checkout makes, as the page names it ([FetchBagCallback]). */
typealias CheckoutBagCallback = FetchBagCallback
