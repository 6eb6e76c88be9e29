package com.raltevo.android.vhbuildertools.loyaltyerror

/** A loyalty API error body whose details sit under `"error"`. */
class ErrorResponse(val error: ErrorDetails? = null) {
    fun getErrorDetails(): ErrorDetails? = error
}
