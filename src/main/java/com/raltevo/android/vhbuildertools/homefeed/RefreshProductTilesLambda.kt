/*
 * Reloads the home feed through the view model using the fragment's tile mapper.
 */
package com.raltevo.android.vhbuildertools.homefeed

class RefreshProductTilesLambda (
    private val homeFeedFragment: HomeFeedFragment
): () -> Unit {

    override fun invoke() {
        with(homeFeedFragment) {
            viewModel.loadHomeFeed(productTileModelMapper)
        }
    }
}
