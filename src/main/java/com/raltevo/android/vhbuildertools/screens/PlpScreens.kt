package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.R
import com.raltevo.android.vhbuildertools.composables.NoMoreItemsText
import com.raltevo.android.vhbuildertools.composeui.ProductItem
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.plp.PlpContent
import com.raltevo.android.vhbuildertools.plp.PlpTopBarLambda
import com.raltevo.android.vhbuildertools.plp.ProductListState
import com.raltevo.android.vhbuildertools.plp.ProductListUiState
import com.raltevo.android.vhbuildertools.promo.PromoBannerData
import kotlinx.coroutines.flow.StateFlow
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/*
 * The Compose product list's screen parts, as the plp package's content lambdas call them (PlpScreenContent, PlpContent,
 * PromoBannerContent, PromoSectionContent): the screen (top bar over the content), the product grid, the offer banner,
 * the no-results and loading states. JVM forms take the real composer the caller holds and run the composable there.
 */

@Suppress("UNCHECKED_CAST")
private fun Composer.run(content: @Composable () -> Unit) = (content as Function2<Composer, Int, Unit>).invoke(this, 0)

/** The offer banner: its title, the code with a copy action, and a "Terms apply" link; nothing without an offer. */
@Composable
fun PromoBanner(
    promoBannerData: PromoBannerData?,
    onPromoTermsApplyClick: (url: String) -> Unit,
    onPromoCopyCodeClick: (promoCode: String) -> Unit,
) {
    if (promoBannerData == null) return
    Column(
        modifier = Modifier.fillMaxWidth().background(com.raltevo.android.vhbuildertools.theme.NbGrey100).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(text = promoBannerData.title, fontWeight = FontWeight.Bold)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = promoBannerData.promoCode, modifier = Modifier.weight(1f))
            TextButton(onClick = { onPromoCopyCodeClick(promoBannerData.promoCode) }) {
                Text(text = stringResource(R.string.copy_code))
            }
        }
        Text(
            text = stringResource(R.string.terms_apply),
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable { onPromoTermsApplyClick(promoBannerData.terms) }
        )
    }
}

/** [PromoBanner] at the position of the real [composer]. */
@Suppress("UNUSED_PARAMETER")
@JvmName("PromoBannerAt")
fun PromoBanner(
    promoBannerData: PromoBannerData,
    onPromoTermsApplyClick: (url: String) -> Unit,
    onPromoCopyCodeClick: (promoCode: String) -> Unit,
    composer: Composer,
    changed: Int
) = composer.run { PromoBanner(promoBannerData, onPromoTermsApplyClick, onPromoCopyCodeClick) }

/** A search that found nothing: the searched [error] term, centred. */
@Composable
fun PlpErrorContent(error: String) {
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(text = error, fontWeight = FontWeight.Bold)
    }
}

/** The list before anything arrived: the loading circle in the middle ([com.raltevo.android.vhbuildertools.composables.PlpLoadingContent]). */
@Composable
fun PlpLoadingContent() {
    Box(modifier = Modifier.fillMaxSize()) {
        com.raltevo.android.vhbuildertools.composables.PlpLoadingContent(this, currentJ1Composer, 0)
    }
}

/**
 * The products two to a row under the offer banner and the sort and filter tabs. When the last product comes into
 * view and [canPaginate] holds, [onPagination] asks for the next page (once per load: the loading flag is set
 * first); a loading circle shows while it loads, "No more items" when there is no further page.
 */
@Composable
fun ProductListContent(
    uiState: ProductListState,
    canPaginate: Boolean,
    isLoadingMoreProductsFlow: StateFlow<Boolean>,
    onPagination: () -> Unit,
    onProductClick: (product: Product, itemPosition: Int) -> Unit,
    onAddToWishlist: (product: Product) -> Unit,
    onRemoveFromWishlist: (product: Product) -> Unit,
    onPromoTermsApplyClick: (url: String) -> Unit,
    onPromoCopyCodeClick: (promoCode: String) -> Unit,
    onSortTabClick: () -> Unit,
    onFilterTabClick: () -> Unit,
) {
    val gridState = rememberLazyGridState()
    val isLoadingMore by isLoadingMoreProductsFlow.collectAsState()
    val atEnd by remember {
        derivedStateOf {
            val info = gridState.layoutInfo
            (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
        }
    }
    LaunchedEffect(atEnd, canPaginate, isLoadingMore) {
        if (atEnd && canPaginate && !isLoadingMore) {
            (isLoadingMoreProductsFlow as? kotlinx.coroutines.flow.MutableStateFlow<Boolean>)?.value = true
            onPagination()
        }
    }
    LazyVerticalGrid(columns = GridCells.Fixed(2), state = gridState, contentPadding = PaddingValues(4.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Column {
                PromoBanner(uiState.appliedFilter, onPromoTermsApplyClick, onPromoCopyCodeClick)
                Row(modifier = Modifier.fillMaxWidth()) {
                    TextButton(onClick = onSortTabClick, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.sort)) }
                    TextButton(onClick = onFilterTabClick, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.filter)) }
                }
            }
        }
        itemsIndexed(uiState.plpList) { index, product ->
            ProductItem(product, index, onProductClick, onAddToWishlist, onRemoveFromWishlist)
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            when {
                isLoadingMore -> Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                !canPaginate -> NoMoreItemsText()
            }
        }
    }
}

/** The product list screen: the title bar ([PlpTopBarLambda]) over the state's content ([PlpContent]). */
@Composable
fun PlpScreen(
    uiState: ProductListUiState,
    plpTitle: String,
    canPaginate: Boolean,
    isLoadingMoreProductsFlow: StateFlow<Boolean>,
    onPagination: () -> Unit,
    onBackClick: () -> Unit,
    onAccountClick: () -> Unit,
    onProductClick: (product: Product, itemPosition: Int) -> Unit,
    onAddToWishlist: (product: Product) -> Unit,
    onRemoveFromWishlist: (product: Product) -> Unit,
    onPromoTermsApplyClick: (url: String) -> Unit,
    onPromoCopyCodeClick: (promoCode: String) -> Unit,
    onSortTabClick: () -> Unit,
    onFilterTabClick: () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val topBar = (PlpTopBarLambda(plpTitle, onBackClick, onAccountClick) as Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit>).asComposable()
    val content = PlpContent(
        uiState, canPaginate, isLoadingMoreProductsFlow, onPagination, onProductClick, onAddToWishlist,
        onRemoveFromWishlist, onPromoTermsApplyClick, onPromoCopyCodeClick, onSortTabClick, onFilterTabClick
    )
    Scaffold(topBar = topBar) { padding -> content(padding, androidx.compose.runtime.currentComposer, 0) }
}

/** [PlpScreen] at the position of the real [composer] (the restart form, PlpScreenContent). */
@Suppress("UNUSED_PARAMETER")
@JvmName("PlpScreenAt")
fun PlpScreen(
    uiState: ProductListUiState,
    plpTitle: String,
    canPaginate: Boolean,
    isLoadingMoreProductsFlow: StateFlow<Boolean>,
    onPagination: () -> Unit,
    onBackClick: () -> Unit,
    onAccountClick: () -> Unit,
    onProductClick: (product: Product, itemPosition: Int) -> Unit,
    onAddToWishlist: (product: Product) -> Unit,
    onRemoveFromWishlist: (product: Product) -> Unit,
    onPromoTermsApplyClick: (url: String) -> Unit,
    onPromoCopyCodeClick: (promoCode: String) -> Unit,
    onSortTabClick: () -> Unit,
    onFilterTabClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) = composer.run {
    PlpScreen(
        uiState, plpTitle, canPaginate, isLoadingMoreProductsFlow, onPagination, onBackClick, onAccountClick,
        onProductClick, onAddToWishlist, onRemoveFromWishlist, onPromoTermsApplyClick, onPromoCopyCodeClick,
        onSortTabClick, onFilterTabClick
    )
}

/**
 * The sort and filter tabs floating at the bottom of the list's box (a raised pill, "Sort" | "Filter"), kept in view
 * while the list scrolls.
 */
@Composable
fun androidx.compose.foundation.layout.BoxScope.StickySortFilterButton(onSortTabClick: () -> Unit, onFilterClick: () -> Unit) {
    androidx.compose.material.Surface(
        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
        shape = androidx.compose.foundation.shape.RoundedCornerShape(50),
        elevation = 4.dp
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onSortTabClick) { Text(stringResource(R.string.sort)) }
            TextButton(onClick = onFilterClick) { Text(stringResource(R.string.filter)) }
        }
    }
}

/** [StickySortFilterButton] at the position of the real [composer]. */
@Suppress("UNUSED_PARAMETER")
@JvmName("StickySortFilterButtonAt")
fun androidx.compose.foundation.layout.BoxScope.StickySortFilterButton(
    onSortTabClick: () -> Unit,
    onFilterClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val scope = this
    composer.run { scope.StickySortFilterButton(onSortTabClick, onFilterClick) }
}
