package com.raltevo.android.vhbuildertools.v3

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.HostedComposeView
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [HostedComposeView]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class d(
    private val onDismissRequest: Function0<Unit>,
    private val properties: n0?,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        HostedComposeView(onDismissRequest, properties, content, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
