/*
 * A no-argument callback that calls the activity's loadData on every invocation; its body matches
 * StartupRefreshAction.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

internal class ReloadRefreshAction(private val activity: MainActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        activity.loadData()
    }
}
