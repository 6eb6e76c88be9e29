package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.navigator.Navigator

/**
 * Adapts a Navigator into a () -> Unit that navigates back each time it is invoked.
 */
class NavigateBackAction(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.navigateBack()
    }
}
