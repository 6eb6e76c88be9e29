package com.raltevo.android.vhbuildertools.gw

/** R8's `NavGraphs` as ComposeScreensKt reads it: [c] is the change-address sheet's graph. */
object l {
    @JvmField
    val c: RouteNavGraph = NavGraphs.changeAddressGraph
}
