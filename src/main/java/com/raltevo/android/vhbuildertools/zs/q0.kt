package com.raltevo.android.vhbuildertools.zs

/** `zs.q0` (R8-merged): its Compose runtime member. */
object q0 {
    /** invalidApplier */
    @JvmStatic
    fun X() = com.raltevo.android.vhbuildertools.support.invalidApplier()
}
