/*
 * Reacts to a wrapped search failure, and does nothing when the wrapper yields null. When the
 * fragment is added it empties and resets the products adapter if one exists, and hides the
 * filter. It then posts the error's message and code as a snackbar through the main view model,
 * logs them, and finishes loading with false.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.view.View
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class SearchErrorHandler(private val fragment: ProductListFragment) : Function1<ResultWrapper<BagError>, Unit> {
    override fun invoke(it: ResultWrapper<BagError>) {
        val error = it.getValue()
        if (error != null) {
            // The header progress bar is shown before the added check, so this step runs even when
            // the fragment is not added.
            this.fragment.binding.headerBinding.progressBar.visibility = View.VISIBLE
            if (this.fragment.isAdded()) {
                // The adapter may not have been created yet.
                val productsAdapter = try {
                    this.fragment.productsAdapter
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (productsAdapter != null) {
                    // Items are cleared and the loading flag and highlighted position are reset
                    // before refresh() is called; hasMorePages is set to false only after that
                    // call.
                    productsAdapter.items.clear()
                    productsAdapter.isLoadingMore = false
                    productsAdapter.highlightedPosition = -1
                    productsAdapter.refresh()
                    productsAdapter.hasMorePages = false
                }
                this.fragment.viewModel.filterVisible = false
                this.fragment.mainViewModel.snackbarMessage.value = ResultWrapper(SnackbarMessage(TextOrResId(error.message), error.code))
                Logger3.logger.d("plp search failed, code: " + error.code + " message: " + error.message)
                // false is passed to finishLoading on this failure path.
                this.fragment.finishLoading(false)
            }
        }
    }
}
