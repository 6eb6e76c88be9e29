package com.raltevo.android.vhbuildertools.lt

/** AppAuth's Preconditions under R8 member names: [b] is checkNullOrNotEmpty. */
object Preconditions {
    /** Returns [value] when it is null or non-empty; throws IllegalArgumentException with [message] when empty. */
    @JvmStatic
    fun b(value: String?, message: Any?): String? =
        net.openid.appauth.Preconditions.checkNullOrNotEmpty(value, message)
}
