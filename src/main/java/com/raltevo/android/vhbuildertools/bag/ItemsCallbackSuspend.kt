/*
 * Builds a suspend CoroutineScope block whose only step calls the given callback with null.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import kotlinx.coroutines.CoroutineScope
fun itemsCallbackSuspend(callback: (ArrayList<ApiCartEntry>?) -> Unit): suspend CoroutineScope.() -> Unit = {
    callback(null)
}
