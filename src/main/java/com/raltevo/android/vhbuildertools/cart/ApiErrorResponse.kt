package com.raltevo.android.vhbuildertools.cart

/** A failed service call, carrying what it failed with. */
internal class ApiErrorResponse(exception: Throwable) : ValueWrapper(exception) {
    val throwable: Throwable = exception

    /** [throwable], under the name the product page's fit-advice callback reads. */
    val error: Throwable
        get() = throwable

    /** The failure's message, if it has one. */
    val message: String?
        get() = throwable.message
}
