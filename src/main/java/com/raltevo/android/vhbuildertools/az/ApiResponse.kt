package com.raltevo.android.vhbuildertools.az

/** A payment service's "data" answer, [com.raltevo.android.vhbuildertools.card.ApiResponse], under the name some callers use. */
typealias ApiResponse = com.raltevo.android.vhbuildertools.card.ApiResponse
