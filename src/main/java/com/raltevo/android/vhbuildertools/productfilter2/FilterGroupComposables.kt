package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.runtime.Composable
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.Filter
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.FilterGroup

/*
 * The call forms the filter-group previews and rows use for the section, row item and chip composables of this
 * package: plain composable calls that draw through the objects' and classes' Content.
 */

/** Whether the filter is applied to the current search (the response's `selected` flag). */
val Filter.selected: Boolean
    get() = isSelected

/** One filter group: its header (with "see all" for long groups) over a scrolling row of its filter chips. */
@Composable
fun FilterGroupSection(
    group: FilterGroup,
    onSeeAllClick: () -> Unit,
    onFilterClick: (Filter) -> Unit,
) = FilterGroupSection.Content(group, onSeeAllClick, onFilterClick)

/** The chip of [filter] in the row of [group]; a click hands [filter] to [onFilterClick]. */
@Composable
fun FilterItemsRowContent(
    filter: Filter,
    group: FilterGroup,
    onFilterClick: (Filter) -> Unit,
) = FilterChip(
    filter = filter,
    // Only the group named exactly "Colour" draws the colour swatch on its chips.
    isColour = group.name == "Colour",
    onClick = FilterClickAction(onFilterClick, filter),
)

/** The pill chip of one filter, with a colour swatch when [isColour]. */
@Composable
fun FilterChip(
    filter: Filter,
    isColour: Boolean,
    onClick: () -> Unit,
) = FilterChip.Content(filter, isColour, onClick)
