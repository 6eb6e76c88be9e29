package com.raltevo.android.vhbuildertools.pd

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.PermissionLifecycleEffect
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [PermissionLifecycleEffect]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class l(
    private val permissionState: com.raltevo.android.vhbuildertools.pd.a,
    private val event: androidx.lifecycle.Lifecycle.Event?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        PermissionLifecycleEffect(permissionState, event, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
