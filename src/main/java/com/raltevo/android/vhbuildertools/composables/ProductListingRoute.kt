/*
 * Connects the product list view model to PlpScreen. The view model's flows are collected as
 * Compose state, and its handlers are wrapped in objects that are remembered per view model and
 * analytics service, then passed down as lambdas. Callers that hold a composer and changed flags
 * reach these composables through overloads that ignore the flags and run the source composable on
 * that composer. Those overloads throw IllegalArgumentException when the composer is null.
 */
package com.raltevo.android.vhbuildertools.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.raltevo.android.vhbuildertools.analytics.LocalAnalyticsService
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.plp.BackClickReference
import com.raltevo.android.vhbuildertools.plp.PaginationReference
import com.raltevo.android.vhbuildertools.plp.PlpViewModel
import com.raltevo.android.vhbuildertools.plp.ProductSelectAnalyticsLambda
import com.raltevo.android.vhbuildertools.plp.PromoCopyCodeReference
import com.raltevo.android.vhbuildertools.plp.PromoTermsApplyReference
import com.raltevo.android.vhbuildertools.plp.isLoadingMoreProducts
import com.raltevo.android.vhbuildertools.plp.nextPage
import com.raltevo.android.vhbuildertools.plp.onAccountClick
import com.raltevo.android.vhbuildertools.plp.onAddToWishlist
import com.raltevo.android.vhbuildertools.plp.onRemoveFromWishlist
import com.raltevo.android.vhbuildertools.plp.pageTitle
import com.raltevo.android.vhbuildertools.screens.PlpScreen
import com.raltevo.android.vhbuildertools.screens.StickySortFilterButton

/**
 * The Compose product list for [viewModel] (plp.SortFilterBarLambda): its state and title, more pages while the
 * search has them, and the view model's handlers (a tile tap is tracked, then opens the product); the sort and filter
 * tabs go to [onSortTabClick] / [onFilterTabClick].
 */
@Composable
fun ProductListingRoute(viewModel: PlpViewModel, onSortTabClick: () -> Unit, onFilterTabClick: () -> Unit) {
    // Because this is a no-argument collectAsState, uiState is a StateFlow: the first composition
    // shows its current value, and each new value recomposes this route.
    val uiState by viewModel.uiState.collectAsState()
    // The title is collected the same way, so a title change recomposes the route and redraws the
    // top bar.
    val title by viewModel.pageTitle.collectAsState()
    // The analytics service is read during composition, so if a different service is provided, the
    // remember keys below build a new select lambda.
    val analyticsService = LocalAnalyticsService.current
    // A change to either the view model or the service builds a new lambda; otherwise the same
    // instance lives on across recompositions.
    val select = remember(viewModel, analyticsService) { ProductSelectAnalyticsLambda(analyticsService, viewModel) }
    // The view model's bound references, called through lambdas (their classes are Kotlin function references).
    val pagination = remember(viewModel) { PaginationReference(viewModel) }
    // Each wrapper is keyed only on the view model, so the same object survives recompositions and
    // is replaced when the view model changes.
    val back = remember(viewModel) { BackClickReference(viewModel) }
    val termsApply = remember(viewModel) { PromoTermsApplyReference(viewModel) }
    val copyCode = remember(viewModel) { PromoCopyCodeReference(viewModel) }
    // canPaginate is false when there is no search response or when it has no next page. The
    // loading flag is passed as the flow itself, not as collected state. A tile tap drops the
    // position and gives only the product to the tracking lambda.
    PlpScreen(
        uiState = uiState,
        plpTitle = title,
        canPaginate = viewModel.searchResponse?.nextPage != null,
        isLoadingMoreProductsFlow = viewModel.isLoadingMoreProducts,
        onPagination = { pagination.invoke() },
        onBackClick = { back.invoke() },
        onAccountClick = { viewModel.onAccountClick() },
        onProductClick = { product, _ -> select(product) },
        onAddToWishlist = { viewModel.onAddToWishlist(it) },
        onRemoveFromWishlist = { viewModel.onRemoveFromWishlist(it) },
        onPromoTermsApplyClick = { termsApply.invoke(it) },
        onPromoCopyCodeClick = { copyCode.invoke(it) },
        onSortTabClick = onSortTabClick,
        onFilterTabClick = onFilterTabClick,
    )
}

/** [ProductListingRoute] at the position of the decompiled [composer]. */
@Suppress("UNUSED_PARAMETER")
fun ProductListingRoute(
    viewModel: PlpViewModel,
    onSortTabClick: () -> Unit,
    onFilterTabClick: () -> Unit,
    composer: p?,
    changed: Int
) = callComposable(requireNotNull(composer)) { ProductListingRoute(viewModel, onSortTabClick, onFilterTabClick) }

/** The floating sort and filter tabs in [scope] ([com.raltevo.android.vhbuildertools.screens.StickySortFilterButton]). */
@Suppress("UNUSED_PARAMETER")
fun SortFilterRow(
    scope: androidx.compose.foundation.layout.BoxScope,
    onSortTabClick: () -> Unit,
    onFilterTabClick: () -> Unit,
    composer: p?,
    changed: Int
) = callComposable(requireNotNull(composer)) {
    // StickySortFilterButton is a BoxScope extension, so it is laid out in the caller's box scope.
    scope.StickySortFilterButton(onSortTabClick, onFilterTabClick)
}
