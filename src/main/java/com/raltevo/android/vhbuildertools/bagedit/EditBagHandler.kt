package com.raltevo.android.vhbuildertools.bagedit

import com.raltevo.android.vhbuildertools.bag.BagItem2

/** Told which edit option was picked for a bag line (bagui.EditItemOptionLambda does the work). */
fun interface EditBagHandler {
    fun onEditOptionSelected(option: EditOption, item: BagItem2)
}
