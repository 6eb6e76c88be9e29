package com.raltevo.android.vhbuildertools.composeui

import com.raltevo.android.vhbuildertools.a1.tb
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.theme.SnackbarHostContent
import com.raltevo.android.vhbuildertools.theme.SnackbarHostWrapper

/** The shared UI helpers Kotlin callers name as `UiHelpersKt.x` (the Java facade of the helpers' file). */
object UiHelpersKt {

    /**
     * The app's snackbar host: the snackbars of [hostState], each drawn in the primary colour
     * ([SnackbarHostContent]). Restarts through [SnackbarHostWrapper].
     */
    @JvmStatic
    fun snackbarHost(hostState: tb, composer: p, changed: Int) {
        val composerImpl = (composer as w).Y(-1934203487)
        var dirty = changed
        if ((changed and 0xe) == 0) dirty = dirty or if (composerImpl.g(hostState)) 0x4 else 0x2
        if ((dirty and 0xb) == 2 && composerImpl.D()) {
            composerImpl.R()
        } else {
            SnackbarHostContent(hostState).invoke(composerImpl, dirty and 0xe)
        }
        composerImpl.x()?.d = SnackbarHostWrapper(hostState, changed)
    }
}
