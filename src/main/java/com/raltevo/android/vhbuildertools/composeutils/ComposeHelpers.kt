package com.raltevo.android.vhbuildertools.composeutils

/** The app's Compose helpers (`resources()` = the current context's resources) under the credit screens' name. */
typealias ComposeHelpers = com.raltevo.android.vhbuildertools.mi.ComposeHelpers
