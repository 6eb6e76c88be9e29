package com.raltevo.android.vhbuildertools.pw

import com.raltevo.android.vhbuildertools.uo.d

/** The `navigateUp` of [com.raltevo.android.vhbuildertools.screens.addressSelectionScreen]: the app navigator's up. */
class r(private val navigator: d) : Function0<Unit> {

    override fun invoke() {
        navigator.b()
    }
}
