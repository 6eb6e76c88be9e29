/*
 * Collects the launch parameters, discarding the result, and then calls the loader's load, in that
 * order.
 */
package com.raltevo.android.vhbuildertools.startup

import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

class StartupSuspendAction(private val activity: NbStartupActivity) {
    public suspend fun run() {
        activity.collectLaunchParams()
        activity.loader().load()
    }

}
