package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.composeui.NotificationPermissionGate
import com.raltevo.android.vhbuildertools.j1.p

/** The screen's content lambdas as the decompiled code names them. */
object NotificationsScreenLambdas {
    /** The whole stateful screen. */
    @JvmField
    val content: Function2<p, Int, Unit> = { composer, _ -> NotificationPermissionGate(composer, 0) }
}

/** The top bar's content lambdas. */
object TopBarLambdas {
    /** The back arrow inside the navigation button. */
    @JvmField
    val backIcon: Function2<p, Int, Unit> = NotificationIconContent
}
