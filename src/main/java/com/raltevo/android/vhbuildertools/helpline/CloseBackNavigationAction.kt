package com.raltevo.android.vhbuildertools.helpline

import com.raltevo.android.vhbuildertools.shop2.e

class CloseBackNavigationAction(private val resultBackNavigator: e) :
    () -> Unit {
    override fun invoke() {
        // Passes a false result back through the navigator
        resultBackNavigator.b(false, false)
    }
}
