package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1

/**
 * The account page's state: whether the page is loading. The page sets it when it reloads
 * ([reloadEvent]) and clears it when the sign-in check or the page list is done ([showLoading]);
 * the page forwards each value once to the main screen's loading indicator.
 */
class AccountViewModel : n1() {

    /** The page's loading state, one event per change. */
    val reloadEvent = f0<ResultWrapper<Boolean>>()

    /** [reloadEvent], under the name the sign-in and page-list handlers clear it by. */
    val showLoading: f0<ResultWrapper<Boolean>>
        get() = reloadEvent
}
