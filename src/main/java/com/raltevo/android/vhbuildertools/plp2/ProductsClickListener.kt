/*
 * One click listener class serves several controls of the product list screen, picking its
 * behaviour by the action code given at construction. Codes 0 and 1 open the sort options sheet
 * and the refine sheet. Both do so only while the view model's clear state is not
 * ResultWrapper(true) and the header progress bar is not visible. Code 2 dismisses the sheet and
 * code 3 clears the applied refinement and reverts pending filter changes. Code 4 applies a
 * pending refinement, and any other code swaps the sheet's progress view for its content.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.view.View
import com.raltevo.android.vhbuildertools.analytics3.FilterInteractionEvent
import com.raltevo.android.vhbuildertools.analytics3.SortByInteractionEvent
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.refinement.SortOptionsAdapter

/**
 * action selects the branch in onClick; any value outside 0 to 4 falls to the else branch.
 */
class ProductsClickListener(@JvmField val owner: ProductListFragment, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                if (owner.viewModel.clearState.value != ResultWrapper(true)) {
                    if (owner.binding.headerBinding.progressBar.visibility != View.VISIBLE) {
                        // The sort sheet opens only when the refine bar is expanded and sorting is
                        // enabled; otherwise the click only sets the bar's scroll behaviour state.
                        if (owner.binding.refineBar.scrollBehavior.isExpanded && owner.viewModel.sortEnabled) {
                            val context = owner.requireContext()
                            val onOptionClickListener = SortOptionClickHandler(owner)
                            val sortOptionsAdapter = SortOptionsAdapter(owner.sortOptionsProvider.options, onOptionClickListener)
                            val title = owner.getString(StringResources.sort)
                            owner.bottomSheetPresenter.showOptions(context, sortOptionsAdapter, title, null)
                            owner.analytics.trackEvent(SortByInteractionEvent("Opened Tab"))
                        } else {
                            owner.binding.refineBar.scrollBehavior.setState(3)
                        }
                        // Scrolling stops whenever the progress bar is hidden, whichever of the
                        // two branches above ran.
                        owner.binding.productsRecyclerView.stopScroll()
                    }
                }
            }
            1 -> {
                if (owner.viewModel.clearState.value != ResultWrapper(true)) {
                    if (owner.binding.headerBinding.progressBar.visibility != View.VISIBLE) {
                        val bottomSheetBinding = owner.bottomSheetBinding
                        val context = owner.requireContext()
                        // The refine sheet gets three handlers, for group taps, option taps and
                        // clear-all, each bound to this fragment.
                        owner.bottomSheetPresenter.showRefineSheet(
                            bottomSheetBinding,
                            context,
                            RefineGroupHandler(owner),
                            RefineOptionHandler(owner),
                            onClearAll = RefineCloseHandler(owner)
                        )
                        owner.viewModel.analyticsTracker.trackEvent(FilterInteractionEvent("Opened Tab"))
                    }
                }
            }
            2 -> {
                owner.bottomSheetPresenter.dismiss()
                owner.viewModel.analyticsTracker.trackEvent(FilterInteractionEvent("See Products"))
            }
            3 -> {
                val viewModel = owner.viewModel
                // The applied refinement is dropped and filters are reset before reloading. Each
                // pending change is then toggled again and passed back to the view model with
                // true. The list is emptied afterwards so the same changes are not reverted on a
                // later click.
                viewModel.appliedRefinement = null
                viewModel.resetFilters()
                viewModel.loadProducts(false)
                val pendingChanges = viewModel.pendingFilterChanges
                for (change in pendingChanges) {
                    change.option.toggleSelection()
                    viewModel.updateFilterOption(change.option, change.group, true)
                }
                pendingChanges.clear()
            }
            4 -> {
                val viewModel = owner.viewModel
                val pendingRefinement = viewModel.pendingRefinement
                // A null or empty pending refinement is not applied. Otherwise the clear state
                // goes to true first, which blocks actions 0 and 1 until ClearLoadingHandler
                // resets it, and the refinement moves from pending to applied before the reload.
                if (!pendingRefinement.isNullOrEmpty()) {
                    viewModel.clearState.value = ResultWrapper(true)
                    viewModel.appliedRefinement = viewModel.pendingRefinement
                    viewModel.pendingRefinement = null
                    viewModel.loadProducts(false)
                }
                // The bottom sheet binding may not have been created yet.
                val bottomSheetBinding = try {
                    owner.bottomSheetBinding
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // Whether or not a refinement was applied, the sheet's progress view is hidden and
                // its content shown when the binding exists.
                if (bottomSheetBinding != null) {
                    bottomSheetBinding.progressLayout.progressView.visibility = View.GONE
                    owner.bottomSheetBinding.contentLayout.contentView.visibility = View.VISIBLE
                }
            }
            else -> {
                // Any other code performs the same swap as action 4 without the initialization
                // guard, reversing what ResultsLoadedHandler sets.
                owner.bottomSheetBinding.progressLayout.progressView.visibility = View.GONE
                owner.bottomSheetBinding.contentLayout.contentView.visibility = View.VISIBLE
            }
        }
    }
}
