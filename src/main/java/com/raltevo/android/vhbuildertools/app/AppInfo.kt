package com.raltevo.android.vhbuildertools.app

import uk.co.ralvavio.nbrownapp.MainApplication

/** Facts about the installed app that the web view launcher reads. */
object AppInfo {

    /** The app's package name (for example "a.b.shop"). */
    val packageName: String?
        get() = MainApplication.getAppContext().packageName
}
