/*
 * Wraps a two-argument callback as a function object, passing each edit option and bag item
 * straight through to it.
 */
package com.raltevo.android.vhbuildertools.bagui

import com.raltevo.android.vhbuildertools.bag.BagItem2
import com.raltevo.android.vhbuildertools.bagedit.EditOption

internal class EditBagItemOptionLambda(
    private val onEditBagItemSelected: (EditOption, BagItem2) -> Unit
) : (EditOption, BagItem2) -> Unit {
    override fun invoke(editOption: EditOption, bagProduct: BagItem2) {
        onEditBagItemSelected(editOption, bagProduct)
    }
}
