/*
 * Updates the wish states of the home adapter and does nothing while the list has no adapter.
 */
package com.raltevo.android.vhbuildertools.homefeed

class RefreshAdapterLambda(
    private val fragment: HomeFeedFragment
): () -> Unit {

    override fun invoke() {
        fragment.binding.recyclerView.adapter?.let {
            (it as HomeScreenAdapter).updateWishlistStates()
        }
    }
}
