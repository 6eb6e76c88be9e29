package com.raltevo.android.vhbuildertools.l40

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.ExpandableSection
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [ExpandableSection]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class e(
    private val expanded: Boolean,
    private val onExpandClick: Function2<*, *, *>,
    private val content: Function1<*, *>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        ExpandableSection(expanded, onExpandClick, content, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
