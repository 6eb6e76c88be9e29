package com.raltevo.android.vhbuildertools.v3

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.modifier.p
import com.raltevo.android.vhbuildertools.screens.ShimmerContainer
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [ShimmerContainer]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class k(
    private val modifier: p?,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        ShimmerContainer(modifier, content, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
