package com.raltevo.android.vhbuildertools.a1

/** Another name of [com.raltevo.android.vhbuildertools.material.SpacerFunctions]. */
typealias SpacerFunctions = com.raltevo.android.vhbuildertools.material.SpacerFunctions
