package com.raltevo.android.vhbuildertools.pd

/** R8's accompanist `PermissionStatus.Granted`; [a] is the instance. */
class h private constructor() : i {
    override fun toString(): String = "Granted"

    companion object {
        @JvmField
        val a: h = h()
    }
}
