package com.raltevo.android.vhbuildertools.lw

import com.raltevo.android.vhbuildertools.bottomsheet2.BackClicked

/**
 * The "cancel application" button of [com.raltevo.android.vhbuildertools.screens.ExitDialog]: reports
 * [BackClicked] to [onResult] (which takes the dialog's events).
 */
class g(private val onResult: Function1<*, *>) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onResult as Function1<Any?, Any?>).invoke(BackClicked)
    }
}
