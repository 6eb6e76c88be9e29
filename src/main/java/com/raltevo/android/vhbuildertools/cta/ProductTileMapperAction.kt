/*
 * Asks the view model to load the home feed, using the fragment's product tile mapper.
 */
package com.raltevo.android.vhbuildertools.cta

class ProductTileMapperAction(
    private val fragment: FreeFormatFragment
) : Function0<Unit> {
    override fun invoke() {
        this.fragment.viewModel.loadHomeFeed(this.fragment.productTileModelMapper)
    }

}
