package com.raltevo.android.vhbuildertools.m00

import com.raltevo.android.vhbuildertools.address2.enableNotificationsContent
import com.raltevo.android.vhbuildertools.j1.p as J1Composer
import com.raltevo.android.vhbuildertools.ui.util.w

/** The enable-notifications content's restart lambda: composes it again with the same callbacks and flags. */
class f(
    private val onEnable: Function0<*>?,
    private val onNotNow: Function0<*>?,
    private val changed: Int,
) : Function2<J1Composer, Int, Unit> {
    override fun invoke(composer: J1Composer, ignored: Int) {
        enableNotificationsContent(onEnable, onNotNow, composer, w.d0(changed or 1))
    }
}
