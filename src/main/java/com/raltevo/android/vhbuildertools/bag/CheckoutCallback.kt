package com.raltevo.android.vhbuildertools.bag

/** What continues a checkout once the bag was revalidated, as the page names it ([CheckoutNavigationLambda]). */
typealias CheckoutCallback = CheckoutNavigationLambda
