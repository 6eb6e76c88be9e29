package com.raltevo.android.vhbuildertools.screens

/** The same R8-merged foundation helpers as [com.raltevo.android.vhbuildertools.k40.j]. */
typealias j = com.raltevo.android.vhbuildertools.k40.j
