/*
 * Packages an option, its click callback and a changed value so OptionItem can be drawn later
 * through a Function2 call with a Composer.
 */
package com.raltevo.android.vhbuildertools.productoptions

import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.producttile.OptionItem

class OptionItemWrapper(
    private val option: ProductOption,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // Flags from the caller are unused; changed is made odd with or 1 (2 becomes 3) before
        // going through w.d0.
        OptionItem(
            option = option,
            onClick = onClick,
            composer = composer,
            changed = w.d0(changed or 1)
        )
    }

}
