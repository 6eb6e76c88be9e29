/*
 * When invoked, passes the navigator and ExitConfirmationBottomSheet to rememberCombinedModifier
 * and discards the returned value; it does nothing else.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.changeaddressnav.ExitConfirmationBottomSheet
import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.screens.ComposeScreenHelpersKt

class NavigateOnBackLambda(val navigator: Navigator) : Function0<Unit> {
    override fun invoke() {
        ComposeScreenHelpersKt.rememberCombinedModifier(navigator, ExitConfirmationBottomSheet)
    }
}
