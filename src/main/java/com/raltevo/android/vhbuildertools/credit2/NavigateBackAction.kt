/*
 * Each invoke calls navigateBack on the Navigator given at construction, as a no-argument
 * callback.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.uo.Navigator

internal class NavigateBackAction(
    private val navigator: Navigator
) : Function0<Unit> {
    override fun invoke() {
        navigator.navigateBack()
    }
}
