/*
 * Composable body for one lazy list row: it works out which inputs changed, and then either skips
 * or draws the size at that index, flagged when it is the recommended one.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import androidx.compose.foundation.lazy.LazyItemScope
import com.raltevo.android.vhbuildertools.shop2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.h10.NamedProduct
class SizeItemContent(
    private val items: List<NamedProduct>,
    private val recommendedSize: NamedProduct?,
    private val onSizeClick: (NamedProduct) -> Unit
) : (LazyItemScope, Int, p, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: p, changed: Int) {
        // Fold in whether scope and index changed since the last composition
        var dirty = if ((changed and 0xe) == 0) {
            (if ((composer as w).g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as w).e(index)) 32 else 16)
        }
        // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is bits 1, 4 and 7; for example, dirty
        // 18 (2 or 16) gives 18, so the row is drawn.
        if ((dirty and 0x2db) == 146 && (composer as w).D()) {
            composer.R()
        } else {
            val item = items[index]
            val composerImpl = composer as w
            // X and the v(false) below form a pair around the SizeItem call and must stay
            // together.
            composerImpl.X(2073202509)
            // The flag is true only for the item equal to recommendedSize; a null recommendedSize
            // matches no item.
            ComposeHelpers.SizeItem(
                item,
                item == recommendedSize,
                SizeClickAction(onSizeClick, item),
                composerImpl,
                8
            )
            composerImpl.v(false)
        }
    }
}
