package com.raltevo.android.vhbuildertools.screens

/** The same R8-merged ui helpers as [com.raltevo.android.vhbuildertools.k40.b]. */
typealias b = com.raltevo.android.vhbuildertools.k40.b
