package com.raltevo.android.vhbuildertools.commonui

/** The connection-error message under the name the credit agreement screen uses. */
typealias NetworkError = com.raltevo.android.vhbuildertools.common.NetworkError
