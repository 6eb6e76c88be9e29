/*
 * Builds a suspend CoroutineScope block that does nothing but call the given callback with null.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import kotlinx.coroutines.CoroutineScope
fun itemsCallbackSuspendAlt(callback: (ArrayList<ApiCartEntry>?) -> Unit): suspend CoroutineScope.() -> Unit = {
    callback(null)
}
