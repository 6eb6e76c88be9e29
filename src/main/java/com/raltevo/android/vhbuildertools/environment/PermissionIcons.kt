package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.j1.p

/**
 * The environment screen's icons under the name its theme preview ([PreviewEnvironmentLambda]) reads them by:
 * [autoMirroredArrowBackIcon] is the top bar's back arrow ([ComposableSingletons.ArrowBackIcon]).
 */
object PermissionIcons {
    @JvmField
    val autoMirroredArrowBackIcon: Function2<p, Int, Unit> = ComposableSingletons.ArrowBackIcon
}
