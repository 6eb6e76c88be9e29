package com.raltevo.android.vhbuildertools.errors

/** The runtime's `invalidApplier` under this name. */
object ComposeErrors {
    @JvmStatic
    fun invalidApplier() = com.raltevo.android.vhbuildertools.support.invalidApplier()
}
