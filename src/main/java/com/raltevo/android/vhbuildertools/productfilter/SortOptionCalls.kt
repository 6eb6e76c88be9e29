package com.raltevo.android.vhbuildertools.productfilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.plp.runSearch
import com.raltevo.android.vhbuildertools.screens.DrawableIds
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

/**
 * The sort sheet's composables in the JVM form its restart lambdas call (SortOptionItem, SortOptionsContent,
 * SortOptionItemContent): the Java facade of SearchFilterComposables.kt as they name it.
 */
object SearchFilterComposables {

    @Suppress("UNUSED_PARAMETER")
    fun SortOptionRow(
        option: SearchProductsResponse.SortOption,
        onClick: (SearchProductsResponse.SortOption) -> Unit,
        composer: p?,
        changed: Int
    ) = callComposable(requireNotNull(composer)) { com.raltevo.android.vhbuildertools.productfilter.SortOptionRow(option, onClick) }

    /** The sort options as a list, each row followed by a divider ([SortOptionsLazyColumn]). */
    @Suppress("UNUSED_PARAMETER")
    fun SortOptionsContent(
        sortOptions: List<SearchProductsResponse.SortOption>,
        onClick: (SearchProductsResponse.SortOption) -> Unit,
        composer: p?,
        changed: Int
    ) = callComposable(requireNotNull(composer)) { LazyColumn(content = SortOptionsLazyColumn(sortOptions, onClick)) }
}

/** Applies (or removes) [filter]: its url is the search with the filter toggled, run in place of the current one. */
fun com.raltevo.android.vhbuildertools.plp.PlpViewModel.onFilterClick(filter: SearchProductsResponse.Filter) =
    runSearch(filter.url)

/** The sort sheet's body under its title (SortDropdown): the options as a list ([SortOptionsLazyColumn]). */
fun SortOptionsBottomSheetContent(
    sortOptions: List<SearchProductsResponse.SortOption>,
    onClick: (SearchProductsResponse.SortOption) -> Unit,
): @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {
    LazyColumn(content = SortOptionsLazyColumn(sortOptions, onClick))
}

/** A filter group's filters as list rows (FilterGroupList): each row shows the filter, a tap reports it. */
fun SortOptionsLazyColumn(
    filters: List<SearchProductsResponse.Filter>,
    onClick: (SearchProductsResponse.Filter) -> Unit,
): androidx.compose.foundation.lazy.LazyListScope.() -> Unit = {
    items(filters.size) { index ->
        val filter = filters[index]
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).clickable { onClick(filter) }.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = filter.name,
                fontWeight = if (filter.isSelected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.weight(1f)
            )
            Text(text = filter.numProducts.toString())
        }
    }
}

/**
 * A sort option row's content inside its clickable surface (SearchFilterComposables.kt's SortOptionRow): the
 * decompiled row ([SortOptionRow]: the name, and [tick] when selected) as real composable content.
 */
fun SortOptionItem(
    option: SearchProductsResponse.SortOption,
    tick: androidx.compose.ui.graphics.painter.Painter,
): @Composable () -> Unit = SortOptionRow(option, tick).asComposable()
