package com.raltevo.android.vhbuildertools.bag

/** What a swipe on a bag row hands back to the page, as the page names it ([BagCheckoutEnabledHandler]). */
typealias SwipeDeleteAction = BagCheckoutEnabledHandler
