package com.raltevo.android.vhbuildertools.ot

/** AppAuth's internal Logger: [a] is Logger.debug, [getInstance] the shared logger. */
object Logger {
    @JvmStatic
    fun a(format: String, vararg args: Any?) {
        net.openid.appauth.internal.Logger.debug(format, *args)
    }

    @JvmStatic
    fun getInstance(): net.openid.appauth.internal.Logger = net.openid.appauth.internal.Logger.getInstance()
}
