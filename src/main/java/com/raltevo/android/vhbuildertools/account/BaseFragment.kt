package com.raltevo.android.vhbuildertools.account

/** The main screen's base fragment, under the name the account page extends. */
typealias BaseFragment = com.raltevo.android.vhbuildertools.mainscreen.BaseMainFragment
