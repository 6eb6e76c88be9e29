package com.raltevo.android.vhbuildertools.to

import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType

/** R8-renamed [DestinationsBooleanNavType]; the companion is the nav type itself. */
open class a : NavTypeAdapter<Boolean?>(DestinationsBooleanNavType) {
    companion object : a()
}
