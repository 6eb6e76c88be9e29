/*
 * Passes MainApplication.startupState through r0 and gives the result's a an AppStateHandler bound
 * to this activity; as a suspend function, collect must run inside a coroutine.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.ct.r0
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

internal class AppStateCollector(private val activity: MainActivity) {
    suspend fun collect() {
        val flow = r0(MainApplication.startupState)
        flow.a(AppStateHandler(activity))
    }
}
