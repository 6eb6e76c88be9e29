/*
 * Marks the clicked sort option as selected in the sort adapter, passes uiState.d() back to
 * uiState.l and hides the sheet.
 */
package com.raltevo.android.vhbuildertools.productreviews

import com.raltevo.android.vhbuildertools.reviews2.ReviewOption

class SortOptionSelectedHandler(
    private val fragment: AllReviewsFragment
) : (ReviewOption) -> Unit {
    override fun invoke(optionClicked: ReviewOption) {
        fragment.bottomSheetReviewSortAdapter.apply {
            val optionsCopy =
                options.map { ReviewOption.copyOf(it) }
            optionsCopy.forEach {
                // Selection matches by label, so every option sharing the clicked label is
                // selected and all others are cleared.
                it.isSelected = it.label == optionClicked.label
            }
            l(optionsCopy)
            // options gets the same list passed to l, so ReviewListUpdateHandler, which reads the
            // first selected entry of options, sees the new choice.
            options = optionsCopy
        }

        val uiData = fragment.viewModel.uiState.d()
        fragment.viewModel.uiState.l(uiData)
        fragment.eventHolder.hide()
    }
}
