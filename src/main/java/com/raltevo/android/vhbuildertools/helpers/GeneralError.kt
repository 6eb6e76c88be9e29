package com.raltevo.android.vhbuildertools.helpers

/** [exception] wrapped as the general error (see [Exception.wrapGeneralError]). */
fun wrapGeneralError(exception: Exception): Exception = exception.wrapGeneralError()
