package com.raltevo.android.vhbuildertools.cart

/** A service call that succeeded, carrying what it returned. */
internal class ApiSuccessResponse(result: Any) : ValueWrapper(result)
