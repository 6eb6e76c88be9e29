package com.raltevo.android.vhbuildertools.plp2

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.FilterInteractionEvent
import com.raltevo.android.vhbuildertools.analytics3.SortByInteractionEvent
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.model.RefinementOption
import com.raltevo.android.vhbuildertools.productmodels.SortOptionObject
import com.raltevo.android.vhbuildertools.refine.RefineState
import com.raltevo.android.vhbuildertools.refinement.FilterOptionAndGroup
import com.raltevo.android.vhbuildertools.refinement.RefinementFacetAdapter
import com.raltevo.android.vhbuildertools.viewbinding.FilterSortBinding
import com.raltevo.android.vhbuildertools.viewbinding.RecyclerModelBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.RefineBottomSheetBinding
import com.raltevo.android.vhbuildertools.viewbinding.RefineDetailBinding
import com.raltevo.android.vhbuildertools.viewbinding.RefineListBinding
import com.raltevo.android.vhbuildertools.viewbinding.SearchBarBinding
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import uk.co.ralvavio.nbrownapp.R

/*
 * The product list's sort and refine sheets as the list's click listener and handlers name them:
 * the sheet's panels and buttons, the refine bar, and the refine state kept on the view model.
 */

// The sheet's handlers, as the list's click listener names them.

/** Sets the refine sheet's lists and buttons up once its dialog exists ([BottomSheetSetupLambda]). */
typealias RefineGroupHandler = BottomSheetSetupLambda

/** Back in the refine sheet: an open group goes back to the group list, else the sheet closes ([RetryLambda]). */
typealias RefineOptionHandler = RetryLambda

/** The refine sheet's close control ([RefreshLambda]). */
typealias RefineCloseHandler = RefreshLambda

/** A sort option tapped in the sort sheet ([SortOptionLambda]). */
internal typealias SortOptionClickHandler = SortOptionLambda

/** The sort sheet's event for the option named [eventLabel] ([SortByInteractionEvent]). */
internal fun SortByInteractionEvent(eventLabel: String?): SortByInteractionEvent =
    SortByInteractionEvent(eventLabel.orEmpty())

private var refineSheetDialog: WeakReference<Dialog>? = null

/**
 * Shows the refine sheet [binding]: [onShown] runs once the sheet's dialog exists (it wires the
 * sheet's lists and buttons), [onBack] runs on back presses and [onClearAll] on the sheet's close
 * control ([BottomSheetPresenter.showWithBinding]).
 */
fun BottomSheetPresenter.showRefineSheet(
    binding: RefineBottomSheetBinding,
    context: Context,
    onShown: () -> Unit,
    onBack: () -> Unit,
    onClearAll: RefreshLambda
) {
    showWithBinding(binding, context, dismiss = onShown, skuClickSetter = onBack, closeBottomSheet = onClearAll)
    refineSheetDialog = dialog?.let { WeakReference(it) }
}

/** Shows the sort options [adapter] in a list sheet headed [title] ([BottomSheetPresenter.showListSheet]). */
fun BottomSheetPresenter.showOptions(context: Context, adapter: RecyclerView.Adapter<*>, title: String, dismiss: (() -> Unit)?) {
    showListSheet(context, adapter, title, dismiss)
}

/** A refine sheet is showing (the one [showRefineSheet] last showed). */
val PlpViewModel.isRefineSheetOpen: Boolean
    get() = refineSheetDialog?.get()?.isShowing == true

// The refine sheet's views.

/** The sheet's filter group panel ([RefineBottomSheetBinding.refineList]). */
val RefineBottomSheetBinding.groupsPanel: RefineListBinding
    get() = refineList

/** The sheet's open group panel ([RefineBottomSheetBinding.refineDetail]). */
val RefineBottomSheetBinding.optionsPanel: RefineDetailBinding
    get() = refineDetail

/** The sheet's open group panel as a group's "See all" and the panel's buttons name it ([RefineBottomSheetBinding.refineDetail]). */
val RefineBottomSheetBinding.progressLayout: RefineDetailBinding
    get() = refineDetail

/** The sheet's filter group panel, as [progressLayout]'s callers name it ([RefineBottomSheetBinding.refineList]). */
val RefineBottomSheetBinding.contentLayout: RefineListBinding
    get() = refineList

/** The open group's panel, shown over the group list by "See all", hidden by its apply and back buttons ([RefineDetailBinding.detailContainer]). */
val RefineDetailBinding.progressView: View
    get() = detailContainer

/** The group list's panel, hidden while a group is open ([RefineListBinding.optionsContainer]). */
val RefineListBinding.contentView: View
    get() = optionsContainer

/** The spinner shown over the sheet while new results load (refine_progress). */
val RefineBottomSheetBinding.loadingOverlay: ProgressBar
    get() = rootView.findViewById(R.id.refine_progress)

/** The filter groups list (refine_group_list). */
val RefineListBinding.groupList: RecyclerView
    get() = rootView.findViewById(R.id.refine_group_list)

/** The group panel's "see products" button ([RefineListBinding.seeProductsButton]). */
val RefineListBinding.primaryButton: AppCompatButton
    get() = seeProductsButton

/** The group panel's "clear all" button (refine_clear_all_button). */
val RefineListBinding.secondaryButton: AppCompatButton
    get() = rootView.findViewById(R.id.refine_clear_all_button)

/** The open group's apply button (refine_apply_button). */
val RefineDetailBinding.primaryButton: AppCompatButton
    get() = rootView.findViewById(R.id.refine_apply_button)

/** The open group's back button (refine_back_button). */
val RefineDetailBinding.secondaryButton: AppCompatButton
    get() = rootView.findViewById(R.id.refine_back_button)

/** The open group's options ([RefineDetailBinding.checkboxList]). */
val RefineDetailBinding.optionList: RecyclerView
    get() = checkboxList

/** The filter groups list's adapter ([RefineState.refineListAdapter]). */
val RefineState.groupAdapter: RefinementFacetAdapter?
    get() = refineListAdapter

/** The sort options of the latest results ([RefineState.sortOptions]). */
val RefineState.options: List<SortOptionObject>
    get() = sortOptions

// The screen.

/** Where the sort sheet takes its options ([ProductListFragment.refineState]). */
val ProductListFragment.sortOptionsProvider: RefineState
    get() = refineState

/** The screen's analytics ([ProductListFragment.analyticsService]). */
val ProductListFragment.analytics: AnalyticsService
    get() = analyticsService

/** The view model's analytics ([PlpViewModel.analyticsService]). */
val PlpViewModel.analyticsTracker: AnalyticsService
    get() = analyticsService

/**
 * The header's loading spinner (loadingViewSpinner); while it shows, sort and refine taps are
 * ignored. A header without one gets a detached, hidden stand-in, so taps are never held there.
 */
val SearchBarBinding.progressBar: View
    get() = rootView.findViewById(R.id.loadingViewSpinner)
        ?: ProgressBar(rootView.context).apply { visibility = View.GONE }

/** The sort and filter bar under the list ([RecyclerModelBaseBinding.emptyStateBinding]). */
val RecyclerModelBaseBinding.refineBar: FilterSortBinding
    get() = emptyStateBinding

/** How the sort and filter bar hides while the list scrolls ([RefineBarBehavior]). */
val FilterSortBinding.scrollBehavior: RefineBarBehavior
    get() = RefineBarBehavior(rootView)

/** The sort and filter bar's hide-on-scroll state, as the list's scroll listener names it ([scrollBehavior]). */
val FilterSortBinding.scrollToTopButton: RefineBarBehavior
    get() = scrollBehavior

/**
 * The sort and filter [bar]'s shown-or-hidden state, numbered as bottom sheet behaviours number
 * theirs: [STATE_EXPANDED] (3) slides it fully into view, [STATE_COLLAPSED] (2) slides it out
 * below; it is expanded while it shows in full.
 */
class RefineBarBehavior(private val bar: View) {
    val isExpanded: Boolean
        get() = bar.visibility == View.VISIBLE && bar.translationY == 0f

    fun setState(state: Int) {
        when (state) {
            STATE_EXPANDED -> {
                bar.visibility = View.VISIBLE
                bar.animate().translationY(0f).start()
            }
            STATE_COLLAPSED -> bar.animate().translationY(bar.height.toFloat()).start()
        }
    }

    /** [setState] under its shrunk name. */
    fun f(state: Int) = setState(state)

    companion object {
        const val STATE_COLLAPSED = 2
        const val STATE_EXPANDED = 3
    }
}

// The refine state kept on the view model.

/** The refine URL the results are filtered by ([PlpViewModel.selectedOptionValue]). */
var PlpViewModel.appliedRefinement: String?
    get() = selectedOptionValue
    set(value) {
        selectedOptionValue = value
    }

private val pendingRefinements = WeakHashMap<PlpViewModel, String?>()

/** A refine URL chosen in the sheet and not applied yet; the sheet's apply button applies it. */
var PlpViewModel.pendingRefinement: String?
    get() = pendingRefinements[this]
    set(value) {
        pendingRefinements[this] = value
    }

/** The filter options picked in the sheet, each with its group ([PlpViewModel.selectedFilterItems]). */
val PlpViewModel.pendingFilterChanges: ArrayList<FilterOptionAndGroup>
    get() = selectedFilterItems

/** Drops a refinement chosen and not applied, and starts the results again from their first page. */
fun PlpViewModel.resetFilters() {
    pendingRefinement = null
    selectedPageNumber = null
}

/**
 * Reports the option [option] of [group] as changed: "Cleared" for a selected option when
 * [clearAll], "Deselected" for another selected one, "Selected" otherwise.
 */
fun PlpViewModel.updateFilterOption(option: RefinementOption, group: String, clearAll: Boolean) {
    val action = when {
        option.isSelected && clearAll -> "Cleared"
        option.isSelected -> "Deselected"
        else -> "Selected"
    }
    analyticsService.trackEvent(FilterInteractionEvent(option.label, group, action))
}

/**
 * The option with its selection switched. Options are immutable, so the caller's option stays as
 * it was; the results of the next search carry the new selection.
 */
fun RefinementOption.toggleSelection(): RefinementOption = copy(isSelected = !isSelected)

/** Results that arrive while the screen is not attached are still shown when it was resumed last ([ProductListFragment.resumed]). */
val ProductListFragment.processResultsWhenDetached: Boolean
    get() = resumed

/** Shows [text] (nothing when null) in a text sheet headed [title] ([BottomSheetPresenter.showTextSheet]). */
fun BottomSheetPresenter.showTextDialog(context: Context, text: String?, title: String) =
    showTextSheet(context, text.orEmpty(), title)
