package com.raltevo.android.vhbuildertools.cart

/** A failed service call, carrying what it failed with. */
internal class ApiErrorResponse(exception: Throwable) : ValueWrapper(exception) {
    val throwable: Throwable = exception

    /** The failure's message, if it has one. */
    val message: String?
        get() = throwable.message
}
