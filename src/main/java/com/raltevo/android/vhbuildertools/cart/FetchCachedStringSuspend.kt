package com.raltevo.android.vhbuildertools.cart

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import com.raltevo.android.vhbuildertools.appconfig.AppConfigProvider

/**
 * Reads the string from [AppConfigProvider] and stores it in [CartStateHolder].
 * If reading fails, the value cached earlier is returned.
 *
 * @param context used to read the configuration
 * @return the value read (empty when it is missing), or the cached value on failure
 */
suspend fun fetchCachedStringSuspend(context: Context): String {
    // Only a successful load updates the cache; a missing value is stored and returned as an empty
    // string.
    return try {
        AppConfigProvider.load(context).value.orEmpty().also { configValue ->
            CartStateHolder.cachedValue = configValue
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other throwable, errors included, falls back to the value from the last successful load.
        CartStateHolder.cachedValue
    }
}
