/*
 * Renders one lazy list entry by calling itemContent with the stored index and item, passing 0 as
 * its changed value.
 */
package com.raltevo.android.vhbuildertools.expandable

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

class LazyItemContent(
    private val itemContent: Function4<Int, ExpandableItem, p, Int, Unit>,
    private val index: Int,
    private val item: ExpandableItem
) : Function2<p, Int, Unit> {

    override fun invoke(composer: p, changed: Int) {
        // This is the same 0xb mask test as in the header: R() is taken only when the result is 2
        // and D() is true.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            itemContent(index, item, composer, 0)
        }
    }
}
