package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.compose2.l0

/**
 * Same as itemsCallbackSuspend: the receiver is unused and the callback gets null.
 */
fun itemsCallbackSuspendAlt(callback: (ArrayList<ApiCartEntry>?) -> Unit): suspend l0.() -> Unit = {
    callback(null)
}
