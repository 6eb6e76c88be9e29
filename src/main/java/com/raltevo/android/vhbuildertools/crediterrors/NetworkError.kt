package com.raltevo.android.vhbuildertools.crediterrors

/** The connection-error message under the name the credit check's event handler uses. */
typealias NetworkError = com.raltevo.android.vhbuildertools.common.NetworkError
