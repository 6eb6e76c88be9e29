/*
 * Starts a soft login through the activity's login helper, passing the activity, false and null as
 * its arguments.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

public class ScreenLoadCoroutine(
    public val activity: MainActivity
) {
    public fun load() {
        val loginAt = this.activity.loginUserHelper
        loginAt.softLogin(this.activity, false, null)
    }
}
