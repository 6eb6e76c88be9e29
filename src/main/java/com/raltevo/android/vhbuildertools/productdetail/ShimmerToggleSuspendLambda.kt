/*
 * After a 500 ms delay, stores show in the view model's bagState and, if F() returns true, stops
 * the shimmers on sflImage.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.screens.stopShimmers
import kotlinx.coroutines.delay

class ShimmerToggleSuspendLambda(
    private val fragment: ProductDetailsFragment,
    private val show: Boolean,
) {

    suspend fun invoke() {
        // delay is cancellable, so cancelling during it skips both updates.
        delay(500)
        fragment.productViewModel.bagState.value = show
        if (fragment.F()) {
            stopShimmers(fragment.binding.sflImage)
        }
    }
}
