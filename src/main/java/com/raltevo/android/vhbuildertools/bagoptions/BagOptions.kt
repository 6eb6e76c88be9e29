package com.raltevo.android.vhbuildertools.bagoptions

/**
 * What the bag list's rows ask of the bag screen. The adapter hands one instance to every row
 * holder it creates.
 */
interface BagOptions {

    /**
     * A row's delivery information was tapped: [text] is the delivery date or type the row shows,
     * [charged] whether the row's delivery has a cost (false for free delivery).
     */
    fun onOptionToggled(text: String, charged: Boolean)
}
