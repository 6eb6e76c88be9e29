package com.raltevo.android.vhbuildertools.wishlist

/** The outcome of a wishlist or bag update (see [com.raltevo.android.vhbuildertools.status.FetchStatus]). */
typealias FetchStatus = com.raltevo.android.vhbuildertools.status.FetchStatus
