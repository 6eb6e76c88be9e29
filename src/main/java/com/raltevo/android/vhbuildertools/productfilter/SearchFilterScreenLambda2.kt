/*
 * Callable composable object that shows the filter section for one named group, passing the view
 * model and group name to SearchFilterUi.
 */
package com.raltevo.android.vhbuildertools.productfilter

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.plp.PlpViewModel

class SearchFilterScreenLambda2(private val viewModel: PlpViewModel, private val groupName: String) {
    @Composable
    operator fun invoke() {
        SearchFilterUi.FilterGroupSection(viewModel, groupName)
    }
}
