package com.raltevo.android.vhbuildertools.engine

/** Renamed copy of Compose Destinations' NavHostEngine: the same type as `navengine.NavGraphProvider`. */
typealias NavGraphProvider = com.ramcosta.composedestinations.spec.NavHostEngine
