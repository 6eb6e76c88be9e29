/*
 * Marks the fragment's bag as empty when the local bag repository holds no products, and leaves
 * the view model untouched otherwise.
 */
package com.raltevo.android.vhbuildertools.bag

import uk.co.ralvavio.nbrownapp.database.LocalBagRepository

class EmptyBagCheckLambda(
    private val fragment: BagFragment
) : () -> Unit {
    override fun invoke() {
        if (LocalBagRepository.productsInBagDataObjects.isEmpty()) {
            fragment.viewModel.setBagEmpty(true)
        }
    }
}
