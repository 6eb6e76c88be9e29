package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.config2.EventData

/**
 * Product tile click: log the event and open the product page
 */
class ProductClickTracker(private val fragment: InfluencerFragment) :
    (String, String, Float) -> Unit {

    /**
     * The event is logged before navigating; the product field takes at most the first five sku
     * characters, or the whole sku when it is shorter. Navigation is skipped when there is no activity
     * or navigator.
     */
    override fun invoke(sku: String, name: String, price: Float) {
        // log click event
        fragment.viewModel.nbFirebase.logEvent(
            EventData(
                category = "product_details",
                action = "CUSTOM PLP",
                label = name,
                product = sku.substring(
                    0,
                    minOf(5, sku.length)
                ), // only the first 5 characters of the sku are used
                value = price
            )
        )

        // open PDP
        fragment.mainActivity?.navigator?.openProduct(sku)
    }
}
