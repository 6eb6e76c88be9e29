/*
 * Gates a j flow with flowWithLifecycle, so values pass only while the owner's lifecycle is at
 * least minActiveState, then hands the result to a with a FunctionAdapterCollector that forwards
 * each value to action; invoke suspends inside that call.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.raltevo.android.vhbuildertools.ct.a

class ObserveWithLifecycleAction(
    private val flow: com.raltevo.android.vhbuildertools.ct.j<Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (Any?) -> Unit
) {
    suspend operator fun invoke() {
        flow
            .flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .a(FunctionAdapterCollector(action))
    }
}
