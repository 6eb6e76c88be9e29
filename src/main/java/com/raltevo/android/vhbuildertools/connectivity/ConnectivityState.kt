package com.raltevo.android.vhbuildertools.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.core.act.ActUrlPathsConfig
import uk.co.ralvavio.nbrownapp.core.act.PromoRepositoryImpl
import uk.co.ralvavio.nbrownapp.network.services.CMSContentService

/**
 * The main screen's load of the app's CMS configuration, with the device's network state. [load]
 * checks whether the device reaches the network and, when it does, fetches the CMS configuration
 * ([CMSContentService.getCmsConfig], at [cmsConfigUrl]) into the shared [AccountRepository] (the
 * home feed's rows, the account pages ...). While it runs [isCheckInProgress] is true; afterwards
 * [isConnected] holds the network state, [isLoaded] says whether the configuration was loaded, and
 * [loadResult] gets that outcome for the observers waiting on it (the main screen's refresh).
 * Before the first load, [isConnected] holds the device's network state when the state was made,
 * so the main screen's first resume loads its data on a device that is online.
 */
class ConnectivityState private constructor() {

    /** Whether a [load] is running. */
    @Volatile
    var isCheckInProgress: Boolean = false
        private set

    /** Whether the last [load] loaded the CMS configuration. */
    @Volatile
    var isLoaded: Boolean = false
        private set

    /** The network state found by the last [load]; before the first, the state when this was made. */
    val isConnected: MutableLiveData<Boolean> = MutableLiveData(reachesInternet(AppContextHolder.getApplication()))

    /** Posted after each [load]: true when it loaded the configuration, false otherwise. */
    val loadResult: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Checks the network and, when the device is online, loads the CMS configuration, off the main
     * thread, and records the outcome. A failed fetch leaves what was loaded before in the
     * repository ([AccountRepository.onLoadFailed]).
     */
    suspend fun load(context: Context) {
        isCheckInProgress = true
        try {
            val connected = withContext(Dispatchers.IO) { reachesInternet(context) }
            val loaded = connected && withContext(Dispatchers.IO) { loadCmsConfig(context) }
            isLoaded = loaded
            isConnected.postValue(connected)
            loadResult.postValue(loaded)
        } finally {
            isCheckInProgress = false
        }
    }

    /** Fetches the CMS configuration into [AccountRepository], then its promo banners; true when it was loaded. */
    private suspend fun loadCmsConfig(context: Context): Boolean {
        val repository = AccountRepository.instance
        val url = cmsConfigUrl()
        if (url == null) {
            Logger3.d("No CMS configuration URL in the remote config ($CMS_URLS_KEY)")
            repository.onLoadFailed()
            return false
        }
        return try {
            val service = ServiceFactory.getCmsContentService(context) as CMSContentService
            val response = service.getCmsConfig(url)
            val config = response.body()
            if (response.isSuccessful && config != null) {
                repository.onLoaded(config)
                loadPromoBanners()
                true
            } else {
                repository.onLoadFailed()
                false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger3.d("CMS configuration not loaded: $e")
            repository.onLoadFailed()
            false
        }
    }

    /**
     * The promo banners of the ACT config, which is the document at the CMS configuration's address
     * ([ActUrlPathsConfig]), fetched by the app's ACT repository (the Hilt component's
     * [PromoRepositoryImpl], read with the app's Moshi) into [AccountRepository.promoBanners], where the
     * product list and the bag choose theirs ([AccountRepository.promoFor]). A failed fetch keeps the
     * banners fetched before.
     */
    private suspend fun loadPromoBanners() {
        AppContextHolder.getComponent().actRepository.get().fetchPromoBanners(true)
    }

    /**
     * The CMS configuration's address: the remote config's [ActUrlPathsConfig] (its
     * `cmsConfigUrlBase` joined to its `cmsConfigUrl`); null when the value is missing.
     */
    private fun cmsConfigUrl(): String? {
        val paths = MainApplication.getInstance().remoteConfigService
            .getObject(ActUrlPathsConfig::class.java, CMS_URLS_KEY) ?: return null
        if (paths.cmsConfigUrlBase.isBlank() || paths.configPath.isBlank()) return null
        return paths.cmsConfigUrlBase.trimEnd('/') + "/" + paths.configPath.trimStart('/')
    }

    /** Whether [context]'s active network reaches the internet; false with no active network. */
    private fun reachesInternet(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        /**
         * The remote config key of the CMS configuration's base URL and path ([ActUrlPathsConfig]'s
         * JSON). Guessed: the model's name, as the other endpoint values are keyed
         * ("tokenEndpointConfig", "searchConfig").
         */
        const val CMS_URLS_KEY = "actUrlPathsConfig"

        private val shared: ConnectivityState by lazy { ConnectivityState() }

        /** The shared state. */
        @JvmStatic
        fun getInstance(): ConnectivityState = shared
    }
}
