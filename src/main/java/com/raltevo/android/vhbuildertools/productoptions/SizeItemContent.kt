/*
 * Holds a NamedProduct and passes it to SingleSizeLabel when invoked, replacing the incoming flags
 * with d0 of changed with its lowest bit set.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.h10.NamedProduct

class SizeItemContent(
    private val size: NamedProduct,
    private val changed: Int
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {

    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, flags: Int) {
        SingleSizeLabel(size, composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1))
    }
}
