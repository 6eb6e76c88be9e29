package com.raltevo.android.vhbuildertools.plp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.analytics.LocalAnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.theme.AppTheme

/**
 * The Compose product list's content, as [ProductListFragment] sets it: the app theme, the fragment's
 * [analyticsService] as [LocalAnalyticsService], and the list drawn from [plpViewModel]'s state ([ProductList]).
 * [TrackingScreenContent] is its decompiled twin (the list there finds the page's view model itself).
 */
@Composable
internal fun Content(plpViewModel: PlpViewModel, analyticsService: AnalyticsService) {
    AppTheme {
        CompositionLocalProvider(LocalAnalyticsService provides analyticsService) {
            ProductList(plpViewModel)
        }
    }
}

/**
 * The list drawn from [plpViewModel]'s state: its page title over the loading state, the products (name and price,
 * two to a row), or the searched term with no products.
 */
@Composable
internal fun ProductList(plpViewModel: PlpViewModel) {
    val title by plpViewModel.pageTitle.collectAsState()
    val uiState by plpViewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Text(text = title, modifier = Modifier.padding(16.dp))
        when (val state = uiState) {
            is ProductListState -> LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                items(state.plpList) { product ->
                    Column(modifier = Modifier.padding(8.dp)) {
                        Text(text = product.name)
                        Text(text = product.price)
                    }
                }
            }
            is SearchTermState -> Text(text = state.searchTerm, modifier = Modifier.padding(16.dp))
            else -> Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
