package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** R8-renamed [NavArgumentBuilder], delegating to the real [builder]: `a` sets the argument's type. */
class l(val builder: NavArgumentBuilder) {
    fun a(type: NavType<*>) {
        builder.type = type
    }
}
