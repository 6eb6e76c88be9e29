package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.j1.p

/** The activity's content: the screen inside the app theme ([PermissionTopBarContent]). */
object PermissionIcons {
    @JvmField
    val content: Function2<p, Int, Unit> = PermissionTopBarContent
}
