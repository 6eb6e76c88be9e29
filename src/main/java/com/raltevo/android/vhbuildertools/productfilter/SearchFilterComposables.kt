/*
 * Compose UI for the sort and filter panels: a titled sort section, a lazy list of filters, and
 * single sort option rows. Section content, list content and row click handlers are objects built
 * from the inputs and passed to TitledSection, LazyColumn and Surface.
 */
package com.raltevo.android.vhbuildertools.productfilter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.address2.TitledSection
import com.raltevo.android.vhbuildertools.helpers.loadVectorPainter
import com.raltevo.android.vhbuildertools.plp.PlpViewModel
import com.raltevo.android.vhbuildertools.screens.DrawableIds
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.screens2.StringIds
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

@Composable
fun SortOptionsSection(viewModel: PlpViewModel, sortOptions: List<SearchProductsResponse.SortOption>, onClick: (SearchProductsResponse.SortOption) -> Unit) {
    SortDropdown(sortOptions = sortOptions, onClick = onClick)
}

@Composable
fun SortDropdown(sortOptions: List<SearchProductsResponse.SortOption>, onClick: (SearchProductsResponse.SortOption) -> Unit) {
    // The title comes from the sort string resource, and the section content gets the same options
    // and click callback.
    TitledSection(title = getStringRes(StringIds.sort), content = SortOptionsBottomSheetContent(sortOptions, onClick))
}

@Composable
fun FilterGroupList(
    filters: List<SearchProductsResponse.Filter>,
    onFilterClick: (SearchProductsResponse.Filter) -> Unit
) {
    // The outer Column fills the width, and its height wraps the lazy list inside it.
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        LazyColumn(content = SortOptionsLazyColumn(filters, onFilterClick))
    }
}

/**
 * The opt-in is needed because the clickable Surface overload is marked experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SortOptionRow(option: SearchProductsResponse.SortOption, onClick: (SearchProductsResponse.SortOption) -> Unit) {
    // The tick painter is loaded for each row and passed to the row content together with the
    // option.
    val tick = loadVectorPainter(DrawableIds.checkbox_tick)
    Surface(
        onClick = SortOptionClick(onClick, option),
        modifier = Modifier.fillMaxWidth().height(56.dp),
        content = SortOptionItem(option, tick)
    )
}
