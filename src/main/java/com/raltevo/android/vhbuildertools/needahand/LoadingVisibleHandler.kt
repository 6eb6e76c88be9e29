/*
 * Passes true to the view model's loadingVisible through k when invoked.
 */
package com.raltevo.android.vhbuildertools.needahand

internal class LoadingVisibleHandler(private val fragment: LoyaltyFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadingVisible.k(true)
    }
}
