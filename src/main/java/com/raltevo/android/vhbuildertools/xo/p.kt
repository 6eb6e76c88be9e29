package com.raltevo.android.vhbuildertools.xo

/** R8-renamed Compose Destinations `Route`: `a()` is the route. */
interface p {
    fun a(): String
}
