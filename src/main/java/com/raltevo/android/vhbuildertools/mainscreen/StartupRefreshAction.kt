/*
 * A zero-argument callback that reloads the activity's data through loadData on each call, exactly
 * as ReloadRefreshAction does.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

internal class StartupRefreshAction(private val activity: MainActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        activity.loadData()
    }
}
