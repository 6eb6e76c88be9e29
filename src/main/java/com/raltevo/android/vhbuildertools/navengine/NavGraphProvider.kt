package com.raltevo.android.vhbuildertools.navengine

/** Renamed copy of Compose Destinations' [com.ramcosta.composedestinations.spec.NavHostEngine]. */
typealias NavGraphProvider = com.ramcosta.composedestinations.spec.NavHostEngine
