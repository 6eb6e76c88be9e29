package com.raltevo.android.vhbuildertools.bag

/** Follows the bag's line count: checkout can only start from a bag that has lines. */
class ItemCountObserver(private val fragment: BagFragment) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        fragment.binding.checkoutButton.isEnabled = (count ?: 0) > 0
    }
}
