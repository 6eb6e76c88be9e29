package com.raltevo.android.vhbuildertools.lo

/** R8's name for Compose Destinations' `NavHostEngine`. */
typealias f = com.ramcosta.composedestinations.spec.NavHostEngine
