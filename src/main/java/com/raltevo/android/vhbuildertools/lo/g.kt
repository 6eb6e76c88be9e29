package com.raltevo.android.vhbuildertools.lo

/** The host's default manual composable calls (`manualComposableCallsBuilder = {}`): registers none. */
object g {
    @JvmField
    val p0: Function1<Any?, Unit> = { }
}
