/*
 * Refreshes the bag only when invoked with true while the repository's isUpdating is false. A null
 * isUpdating does nothing, and a non-Boolean argument throws.
 */
package com.raltevo.android.vhbuildertools.bag

class QuantityToggleLambda(private val fragment: BagFragment) : (Any?) -> Unit {
    override fun invoke(wasEven: Any?) {
        val orderIsEven = wasEven as Boolean
        fragment.run {
            cartRepository.isUpdating.value?.let { orderIsNowOdd ->
                if (orderIsEven && !orderIsNowOdd) {
                    refreshBag()
                }
            }
        }
    }
}
