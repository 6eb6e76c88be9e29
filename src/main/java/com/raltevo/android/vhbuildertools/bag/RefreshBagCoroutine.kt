package com.raltevo.android.vhbuildertools.bag

/** The bag page's reload of the bag, as the page names it ([RefreshBagSuspendLambda]). */
typealias RefreshBagCoroutine = RefreshBagSuspendLambda
