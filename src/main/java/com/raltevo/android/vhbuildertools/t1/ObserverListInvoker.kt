/*
 * Passes one state value to each observer in the list, in list order.
 */
package com.raltevo.android.vhbuildertools.t1

class ObserverListInvoker(private val observers: List<(Any) -> Unit>) : (Any) -> Unit {

    override fun invoke(state: Any) {
        for (i in observers.indices) {
            observers[i](state)
        }
    }
}
