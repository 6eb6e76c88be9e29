/*
 * Calls SearchFilterUi.FilterDestination with changed flags taken from the value stored at
 * creation rather than the flags passed in.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.recompose.ChangedFlags
import com.raltevo.android.vhbuildertools.runtime.Composer
import kotlin.jvm.internal.Lambda

class PreviewContentWrapper(private val changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit is set with or 1 before updateChangedFlags, the same way as the other
        // wrappers in this package.
        SearchFilterUi.FilterDestination(composer, ChangedFlags.updateChangedFlags(this.changedFlags or 1))
    }
}
