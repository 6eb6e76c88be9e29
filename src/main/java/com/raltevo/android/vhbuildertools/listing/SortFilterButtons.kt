/*
 * Turns the bar's content into the composer-taking function shape that SortFilterBar accepts.
 * Invoking it runs the private composable Buttons through callComposable. Buttons emits one Row.
 * It passes that Row's scope through f4.of once and gives the result to two ScrollableActionRow
 * calls, sort and then filter.
 */
package com.raltevo.android.vhbuildertools.listing

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import uk.co.ralvavio.nbrownapp.R

/**
 * The content of the listing's sort/filter bar ([ComposeHelpers.SortFilterBar]): two actions sharing the row
 * equally, sort ([onSortClick]) then filter ([onFilterClick]).
 */
class SortFilterButtons(
    private val onSortClick: () -> Unit,
    private val onFilterClick: () -> Unit,
) : Function2<p, Int, Unit> {
    /**
     * The changed flags go unused, because Buttons reads no flags.
     */
    override fun invoke(composer: p, changed: Int) {
        callComposable(composer) { Buttons(onSortClick, onFilterClick) }
    }
}

@Composable
private fun Buttons(onSortClick: () -> Unit, onFilterClick: () -> Unit) {
    // fillMaxSize makes the row cover the whole bar, and CenterVertically centres each action
    // vertically.
    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        // One converted scope serves both actions below.
        val scope = f4.of(this)
        // Both actions pass weight 1f and 0 for changed; each takes its composer from
        // currentJ1Composer.
        ComposeHelpers.ScrollableActionRow(scope, R.drawable.ic_sort, R.string.sort, onSortClick, 1f, currentJ1Composer, 0)
        // The filter action follows sort and uses the same scope and weight; only its icon, label
        // and click action differ.
        ComposeHelpers.ScrollableActionRow(scope, R.drawable.ic_filter, R.string.filter, onFilterClick, 1f, currentJ1Composer, 0)
    }
}
