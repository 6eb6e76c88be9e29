/*
 * Renders a size guide as a full-width column of category tables, 24dp apart. The public entry
 * takes a j1 composer and changed flags and bridges into a private composable.
 */
package com.raltevo.android.vhbuildertools.composehelpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.sizeguide.SizeCategory
import com.raltevo.android.vhbuildertools.sizetable.SizeTableKt

/** The size-guide body under the file-class name its callers use. */
object ComposeHelpers {

    /** The tables of the guide [sizeGuide], one under another. */
    @JvmStatic
    fun SizeGuideScreen(sizeGuide: SizeCategory, composer: p, changed: Int) {
        // changed goes unused; the tables are drawn through callComposable on composer.
        callComposable(composer) { SizeGuideTables(sizeGuide) }
    }

    @Composable
    private fun SizeGuideTables(sizeGuide: SizeCategory) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            for (category in sizeGuide.categories) {
                // One table per category, in list order, with changed 0; an empty list leaves only
                // the padded column.
                SizeTableKt.CategoryTable(category, currentJ1Composer, 0)
            }
        }
    }
}
