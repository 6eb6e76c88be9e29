package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.compose2.l0

/**
 * Ignores the receiver and always invokes the callback with null.
 */
fun itemsCallbackSuspend(callback: (ArrayList<ApiCartEntry>?) -> Unit): suspend l0.() -> Unit = {
    callback(null)
}
