package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.po.BottomSheetScope
import com.raltevo.android.vhbuildertools.productfilter.SortOptionsSection

/**
 * Sort sheet content: the search response's sort options (none before a response), and selections
 * go to SortOptionSelectLambda.
 */
class SortBottomSheetLambda(
    private val viewModel: PlpViewModel
) : @Composable (BottomSheetScope) -> Unit {
    @Composable
    override fun invoke(scope: BottomSheetScope) {
        SortOptionsSection(
            viewModel,
            viewModel.searchResponse?.sortOptions ?: emptyList(),
            SortOptionSelectLambda
        )
    }
}
