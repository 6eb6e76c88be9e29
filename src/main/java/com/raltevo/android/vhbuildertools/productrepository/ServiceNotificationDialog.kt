package com.raltevo.android.vhbuildertools.productrepository

/** A failed service call as the screens are told of it: the error [code] and its [message]. */
data class ServiceNotificationDialog(val code: Int, val message: String)
