package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.destinations.FiltersBottomSheetDestination
import com.raltevo.android.vhbuildertools.destinations.SearchDestination
import com.raltevo.android.vhbuildertools.ui.ProductListingRoute
import com.raltevo.android.vhbuildertools.uo.c
import com.raltevo.android.vhbuildertools.wo.a
import com.raltevo.android.vhbuildertools.wo.e

/**
 * Composable function that represents the search screen.
 *
 * This function composes the `ProductListingRoute` and handles navigation to the search screen
 * and filters bottom sheet.
 *
 * @param viewModel The `PlpViewModel` instance that is used to manage the product listing state.
 */
@Composable
internal fun a.SearchScreenComposable(viewModel: PlpViewModel) {

    // The cast and navigation run only when the callback fires, not during composition.
    val onSearchClick = {
        (this as e).h().a(SearchDestination, false, c.p0)
    }

    // Same arguments as the search handler, so both destinations open the same way; only the
    // destination differs.
    val onFilterClick = {
        (this as e).h().a(FiltersBottomSheetDestination, false, c.p0)
    }

    ProductListingRoute(
        viewModel = viewModel,
        onSearchClick = onSearchClick,
        onFilterClick = onFilterClick,
    )
}
