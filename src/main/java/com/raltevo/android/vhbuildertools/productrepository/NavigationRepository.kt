package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.config.ServiceConfig
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.network.NavigationService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the shop's category tree from the navigation [service]. */
class NavigationRepository(private val service: NavigationService) {

    /**
     * Fetches the categories from the endpoint [config] names. The callback runs on the main
     * thread: [ResponseCallback.onSuccess] with the list of roots, or [ResponseCallback.onError]
     * with the HTTP status, or [BagError.NETWORK_ERROR] when the connection failed.
     */
    suspend fun getCategories(config: ServiceConfig, callback: ResponseCallback) {
        try {
            val response = service.getCategories(config.baseUrl + CATEGORIES_PATH)
            val body = response.body()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful && body != null) {
                    callback.onSuccess(body)
                } else {
                    callback.onError(response.code(), response.message())
                }
            }
        } catch (e: IOException) {
            Logger3.e(e)
            withContext(Dispatchers.Main) {
                callback.onError(BagError.NETWORK_ERROR.code, BagError.NETWORK_ERROR.message)
            }
        } catch (e: Exception) {
            Logger3.e(e)
            withContext(Dispatchers.Main) {
                callback.onError(BagError.GENERAL_ERROR.code, e.message.orEmpty())
            }
        }
    }

    companion object {
        /** The tree's path under the service's base URL. */
        const val CATEGORIES_PATH = "categories"
    }
}
