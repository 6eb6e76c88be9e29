/*
 * Draws the size guide's tables. CategoryTable and CellsTable pass the composer to callComposable,
 * which runs the private Table or TableRow. Table holds the picked unit in a LayoutResultState
 * kept per category and shows the unit chips only when the category has two or more units. It then
 * draws every row with dividers between them. TableRow handles each cell by its type: headers and
 * size labels go to UiHelpersKt with the row's wrapped scope, and each measurement is looked up in
 * the picked unit and drawn as weighted text.
 */
package com.raltevo.android.vhbuildertools.sizetable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.composeui.UiHelpersKt
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.runtime.LayoutResultState
import com.raltevo.android.vhbuildertools.sizeguide.Category
import com.raltevo.android.vhbuildertools.sizeguide.Cell
import com.raltevo.android.vhbuildertools.sizeguide.ColumnHeader
import com.raltevo.android.vhbuildertools.sizeguide.Measurements
import com.raltevo.android.vhbuildertools.sizeguide.SizeLabel
import com.raltevo.android.vhbuildertools.sizeguide.TextValue
import com.raltevo.android.vhbuildertools.sizeguideui.UpdateValueLambda
import com.raltevo.android.vhbuildertools.toggles.ToggleComponents

/**
 * The size tables of the size guide. The decompiled callers pass a composer and changed flags; each function runs
 * the real composable at the composer's position.
 */
object SizeTableKt {

    /**
     * One table ([Category]): its title (if it has one), the unit chips when it can be shown in more than one unit, then its rows in
     * the picked unit (the first at first).
     */
    @JvmStatic
    fun CategoryTable(category: Category, composer: p, changed: Int) {
        callComposable(composer) { Table(category) }
    }

    /** One row of a table: its header or label and values, each value in [unit] (a unit's text). */
    @JvmStatic
    fun CellsTable(cells: List<Cell>, unit: String, composer: p, changed: Int) {
        callComposable(composer) { TableRow(cells, unit) }
    }

    @Composable
    private fun Table(category: Category) {
        // The state is keyed on the category, so moving to another table resets the unit to that
        // table's first. With no units, the state starts as null.
        val unit = remember(category) { LayoutResultState(category.units.firstOrNull()) }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            category.title?.let { Text(it, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold) }
            if (category.units.size > 1) {
                // The callback is kept per state object. The cast relies on the chip row reporting
                // the TextValue entries it was given from category.units.
                val onUnitChange = remember(unit) { UpdateValueLambda(unit) }
                ToggleComponents.ToggleChipRow(
                    category.units, { picked -> onUnitChange(picked as TextValue) },
                    com.raltevo.android.vhbuildertools.j1.currentJ1Composer, 0
                )
            }
            // A null unit becomes empty text. TableRow turns the text back into a TextValue for
            // each lookup.
            val unitText = (unit.getValue() as TextValue?)?.text.orEmpty()
            Column {
                // Row 0 gets no divider, so dividers only go between rows; for example, three rows
                // draw two dividers.
                category.table.forEachIndexed { index, row ->
                    if (index > 0) Divider()
                    // The table is typed List<List<*>>, so any entry of a row that is not a Cell
                    // is dropped here.
                    TableRow(row.filterIsInstance<Cell>(), unitText)
                }
            }
        }
    }

    @Composable
    private fun TableRow(cells: List<Cell>, unit: String) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            val rowScope = this
            // The wrapped scope is kept per RowScope, so the cell helpers get the same object on
            // each recomposition.
            val scope = remember(rowScope) { f4.of(rowScope) }
            cells.forEachIndexed { index, cell ->
                when (cell) {
                    is ColumnHeader -> UiHelpersKt.HeaderCell(scope, cell.name, index, currentJ1Composer, 0)
                    is SizeLabel -> UiHelpersKt.ValueCell(scope, cell.name, currentJ1Composer, 0)
                    is Measurements -> {
                        // When this measurement has no value in the unit, the result is null, and
                        // the cell shows empty text with no description.
                        val value = cell.valueIn(TextValue.of(unit))
                        TableCell(value?.text.orEmpty(), value?.contentDescription)
                    }
                }
            }
        }
    }

    @Composable
    private fun RowScope.TableCell(text: String, description: String?) {
        // weight(1f) gives each measurement an equal share of the width among the row's weighted
        // cells.
        val modifier = Modifier.weight(1f).padding(horizontal = 4.dp)
        // The semantics description is added only when one exists; otherwise the Text is left as
        // it is.
        Text(
            text = text,
            modifier = if (description != null) modifier.semantics { contentDescription = description } else modifier,
        )
    }
}
