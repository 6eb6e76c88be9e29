package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.bagoptions.BagOptions

/** What the new bag list's rows ask of [fragment]: a tap on a row's delivery information opens the delivery info page. */
class BagAdapterActionHandler(val fragment: BagFragment) : BagOptions {
    override fun onOptionToggled(text: String, charged: Boolean) {
        fragment.openInfoPage()
    }
}
