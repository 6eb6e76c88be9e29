/*
 * Resolves the "feature_next_day_click_and_collect" flag from the app component's feature-flag
 * provider, defaulting to false; the provider must be both an AnalyticsDispatcher and a
 * FlagsManager or a cast throws ClassCastException.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.flagship.AnalyticsDispatcher
import com.raltevo.android.vhbuildertools.flagship.FlagsManager
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import kotlinx.coroutines.CoroutineScope

public class FeatureFlagFetch : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val dispatcher = AppContextHolder.getComponent().featureFlags().get() as AnalyticsDispatcher
        return (dispatcher as FlagsManager).resolveFlag("feature_next_day_click_and_collect", false)
    }
}
