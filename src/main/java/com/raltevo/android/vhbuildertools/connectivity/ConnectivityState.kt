package com.raltevo.android.vhbuildertools.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's connectivity check, shared by the main screen and its refresh actions. [load] checks
 * whether the device reaches the network: while it runs [isCheckInProgress] is true; afterwards
 * [isConnected] holds the outcome, [isLoaded] says whether the last check succeeded, and
 * [loadResult] gets the outcome for the observers waiting on it (the main screen's refresh). Before the first
 * load, [isConnected] holds the device's network state when the state was made, so the main screen's first
 * resume loads its data on a device that is online.
 */
class ConnectivityState private constructor() {

    /** Whether a [load] is running. */
    @Volatile
    var isCheckInProgress: Boolean = false
        private set

    /** Whether the last [load] succeeded (found the network). */
    @Volatile
    var isLoaded: Boolean = false
        private set

    /** The network state found by the last [load]; before the first, the state when this was made. */
    val isConnected: MutableLiveData<Boolean> = MutableLiveData(reachesInternet(AppContextHolder.getApplication()))

    /** Posted after each [load]: true when it found the network, false otherwise. */
    val loadResult: MutableLiveData<Boolean?> = MutableLiveData()

    /** Checks the network off the main thread and records the outcome. */
    suspend fun load(context: Context) {
        isCheckInProgress = true
        try {
            val connected = withContext(Dispatchers.IO) { reachesInternet(context) }
            isLoaded = connected
            isConnected.postValue(connected)
            loadResult.postValue(connected)
        } finally {
            isCheckInProgress = false
        }
    }

    /** Whether [context]'s active network reaches the internet; false with no active network. */
    private fun reachesInternet(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        private val shared: ConnectivityState by lazy { ConnectivityState() }

        /** The shared state. */
        @JvmStatic
        fun getInstance(): ConnectivityState = shared
    }
}
