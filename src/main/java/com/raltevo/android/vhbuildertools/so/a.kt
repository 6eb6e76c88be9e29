package com.raltevo.android.vhbuildertools.so

/**
 * R8-renamed Compose Destinations `DestinationsNavTypeSerializer` as the route builders call it
 * through a cast: `c(value)` is `toRouteString(value)`, the value written into a route.
 */
interface a {
    fun c(value: Any): String
}
