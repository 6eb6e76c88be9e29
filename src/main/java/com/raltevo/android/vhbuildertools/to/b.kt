package com.raltevo.android.vhbuildertools.to

import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType

/** R8-renamed [DestinationsIntNavType]; the companion is the nav type itself. */
open class b : NavTypeAdapter<Int?>(DestinationsIntNavType) {
    companion object : b()
}
