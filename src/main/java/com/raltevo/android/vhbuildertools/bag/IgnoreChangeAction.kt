package com.raltevo.android.vhbuildertools.bag

/**
 * Shared stateless callback for places that need an item-change handler but must not react.
 */
object IgnoreChangeAction : Function2<BagProductItem, Int, Unit> {
    override fun invoke(p1: BagProductItem, p2: Int) {
        // no code needed here
    }
}
