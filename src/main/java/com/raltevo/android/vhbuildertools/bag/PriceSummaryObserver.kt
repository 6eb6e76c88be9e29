package com.raltevo.android.vhbuildertools.bag

import java.math.BigDecimal

/** Shows the bag total the view model's price summary holds; null shows the not-available text. */
class PriceSummaryObserver(private val fragment: BagFragment) : (BigDecimal?) -> Unit {
    override fun invoke(total: BigDecimal?) {
        fragment.updateTotalPrice(total)
    }
}
