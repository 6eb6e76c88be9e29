package com.raltevo.android.vhbuildertools.loading

/** A load that succeeded ([com.raltevo.android.vhbuildertools.network3.Success]), as step one's document load names it. */
typealias LoadSuccess = com.raltevo.android.vhbuildertools.network3.Success<*>
