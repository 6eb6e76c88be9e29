/*
 * Binds one size to a click callback, so the callback can later run with no arguments.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import com.raltevo.android.vhbuildertools.h10.NamedProduct

class SizeClickAction(
    private val onSizeClick: (NamedProduct) -> Unit,
    private val size: NamedProduct
) : () -> Unit {
    override fun invoke() {
        onSizeClick(size)
    }
}
