/*
 * Holds an option list and a click callback, and passes both to OptionsList whenever it is invoked
 * with a composer.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.producttile.OptionsList

class OptionsContent(
    private val options: List<ProductOption>,
    private val onClick: (ProductOption) -> Unit,
    private val changed: Int
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {

    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, flags: Int) {
        // The flags argument is unused; changed gets its lowest bit set before d0, so 6 becomes 7.
        OptionsList(options, onClick, composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1))
    }
}
