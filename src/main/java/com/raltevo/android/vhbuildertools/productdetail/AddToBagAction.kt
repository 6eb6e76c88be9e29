package com.raltevo.android.vhbuildertools.productdetail

import kotlin.jvm.functions.Function0

/**
 * Opens the product details page again for the fragment's nav args, passing on the other products.
 */
@Suppress("LongLine", "MagicNumber")
class AddToBagAction(private val fragment: ProductDetailsFragment) : Function0<Unit> {

    override fun invoke() {
        val navArgs = fragment.productNavArgs
        // Without nav args nothing happens. With no activity attached, navigation is skipped.
        // ArrayList passes a copy of the other products list.
        if (navArgs != null) {
            fragment.activityOrNull()
                ?.navigator
                ?.openProductDetail(navArgs.sku, ArrayList(navArgs.listOfOtherProducts))
        }
    }
}
