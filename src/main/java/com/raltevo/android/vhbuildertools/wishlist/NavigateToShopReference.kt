/*
 * Goes to the shop from the current screen. If the navigator's activity is a MainActivity, it
 * selects the shop tab with true; otherwise it starts MainActivity from its default intent. The
 * receiver must be a BaseActivity.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.actions.ScreenActionHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

class NavigateToShopReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, ScreenActionHandler::class.java, "navigateToShop", "navigateToShop()V", 0), Function0<Any?> {
    override fun invoke() {
        val activity = (receiver as BaseActivity).navigator().activity
        if (activity is MainActivity) {
            activity.selectShopTab(true)
        } else {
            activity.startActivity(MainActivity.createIntentWithDefaults(activity))
        }
    }
}
