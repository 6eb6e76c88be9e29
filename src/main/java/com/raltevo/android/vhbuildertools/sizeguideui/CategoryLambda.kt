/*
 * Function object that renders CategoryTable for the captured category when invoked with a
 * composer. The flags it passes on come from the captured changed value with its lowest bit set,
 * so 6 becomes 7.
 */
package com.raltevo.android.vhbuildertools.sizeguideui

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.sizeguide.Category
import com.raltevo.android.vhbuildertools.sizetable.SizeTableKt
import com.raltevo.android.vhbuildertools.toggles.ToggleComponents

// Recomposes the category table with the captured arguments
class CategoryLambda(private val category: Category, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SizeTableKt.CategoryTable(category, composer, ToggleComponents.updateChangedFlags(changed or 1))
    }
}
