package com.raltevo.android.vhbuildertools.plp2

import android.view.View
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class LayoutToggleHandler(private val fragment: ProductListFragment) : Function1<ResultWrapper<Boolean>, Unit> {
    override fun invoke(it: ResultWrapper<Boolean>) {
        val show = it.getValue()
        if (show != null) {
            if (this.fragment.isAdded()) {
                // The overlay follows the loading flag only while the refine sheet is open.
                if (this.fragment.viewModel.isRefineSheetOpen) {
                    // The bottom sheet binding may not have been created yet.
                    val bottomSheetBinding = try {
                        this.fragment.bottomSheetBinding
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    if (bottomSheetBinding != null) {
                        bottomSheetBinding.loadingOverlay.visibility = if (show) View.VISIBLE else View.GONE
                    }
                }
                // With no results yet, the skeleton swap runs for both true and false. The current
                // layout manager is saved first, unless the skeleton is already in place.
                if (this.fragment.viewModel.currentResults == null) {
                    if (this.fragment.binding.productsRecyclerView.layoutManager !== this.fragment.skeletonLayoutManager) {
                        this.fragment.previousLayoutManager = this.fragment.binding.productsRecyclerView.layoutManager
                    }
                    this.fragment.binding.productsRecyclerView.layoutManager = this.fragment.skeletonLayoutManager
                    ProductListAdapter.replaceItems(this.fragment.productsAdapter.items, null)
                }
            }
        }
    }
}
