package com.raltevo.android.vhbuildertools.navigation

/** The host-activity actions (see [com.raltevo.android.vhbuildertools.actions.ScreenActionHandler]). */
typealias ScreenActionHandler = com.raltevo.android.vhbuildertools.actions.ScreenActionHandler
