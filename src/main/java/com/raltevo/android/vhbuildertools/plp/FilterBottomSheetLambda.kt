/*
 * Composable bottom-sheet content that renders FilterRoute, bound to the PlpViewModel supplied at
 * construction.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.po.BottomSheetScope
import com.raltevo.android.vhbuildertools.productfilter.FilterRoute

class FilterBottomSheetLambda(
    private val viewModel: PlpViewModel
) : @Composable (BottomSheetScope) -> Unit {
    @Composable
    override fun invoke(scope: BottomSheetScope) {
        FilterRoute(viewModel = viewModel)
    }
}
