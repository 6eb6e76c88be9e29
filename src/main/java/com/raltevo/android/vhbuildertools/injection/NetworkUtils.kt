package com.raltevo.android.vhbuildertools.injection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The device's network state, read through the running application's context. */
object NetworkUtils {

    /** Whether the active network reaches the internet; false with no active network. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = AppContextHolder.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
