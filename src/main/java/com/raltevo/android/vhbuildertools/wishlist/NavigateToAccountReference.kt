/*
 * Wraps the handler's navigateToAccount call as a function that takes no arguments.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.navigation.ScreenActionHandler

class NavigateToAccountReference(
    private val receiver: ScreenActionHandler
) : () -> Unit {
    public override fun invoke() {
        receiver.navigateToAccount()
    }
}
