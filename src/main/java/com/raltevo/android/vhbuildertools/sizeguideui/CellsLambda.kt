/*
 * Function object that renders CellsTable from the captured cells and unit string. It hands the
 * table the captured changed value with bit 0 forced on, so 4 becomes 5 and 5 stays 5.
 */
package com.raltevo.android.vhbuildertools.sizeguideui

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.sizeguide.Cell
import com.raltevo.android.vhbuildertools.sizetable.SizeTableKt
import com.raltevo.android.vhbuildertools.toggles.ToggleComponents

// Recomposes the cells table with the captured arguments
class CellsLambda(private val cells: List<Cell>, private val unit: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SizeTableKt.CellsTable(cells, unit, composer, ToggleComponents.updateChangedFlags(changed or 1))
    }
}
