package com.raltevo.android.vhbuildertools.xo

/** R8's name for Compose Destinations' `NavHostEngine` as the consent graph host takes it (same type as lo.f). */
typealias o = com.ramcosta.composedestinations.spec.NavHostEngine
