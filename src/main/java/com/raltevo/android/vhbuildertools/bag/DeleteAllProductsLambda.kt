/*
 * Clears every recently viewed product, then passes an EmptyBagCheckLambda as the completion
 * callback so the bag's empty state is rechecked afterwards.
 */
package com.raltevo.android.vhbuildertools.bag

import uk.co.ralvavio.nbrownapp.database.RecentlyViewedProductDataSource

class DeleteAllProductsLambda(
    private val fragment: BagFragment
) : () -> Unit {
    override fun invoke() {
        RecentlyViewedProductDataSource.getInstance().deleteAllProducts(EmptyBagCheckLambda(fragment))
    }
}
