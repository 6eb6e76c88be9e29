package com.raltevo.android.vhbuildertools.pw

import com.raltevo.android.vhbuildertools.p7.n0

/**
 * The title's back action in [com.raltevo.android.vhbuildertools.screens.addressSelectionScreen]: shown away from the
 * start destination, it goes back one destination in the sheet's own nav host.
 */
class l(private val navController: n0) : Function0<Unit> {

    override fun invoke() {
        navController.controller.popBackStack()
    }
}
