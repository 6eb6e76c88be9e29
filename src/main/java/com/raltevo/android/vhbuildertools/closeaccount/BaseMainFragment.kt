package com.raltevo.android.vhbuildertools.closeaccount

/** The main screen's base fragment, under the name the close-account screen extends. */
typealias BaseMainFragment = com.raltevo.android.vhbuildertools.mainscreen.BaseMainFragment
