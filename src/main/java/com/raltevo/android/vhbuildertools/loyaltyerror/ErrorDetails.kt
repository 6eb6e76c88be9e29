package com.raltevo.android.vhbuildertools.loyaltyerror

/**
 * An error from the loyalty (Antavo) API: `{"type": ..., "code": ..., "message": ...}`, read with
 * Gson. The code and message are also readable through [getCode] and [getMessage].
 */
class ErrorDetails(
    @JvmField val type: String? = null,
    @JvmField val code: Int? = null,
    @JvmField val message: String? = null
) {
    fun getCode(): Int? = code

    fun getMessage(): String? = message
}
