/*
 * Reads the next-day click-and-collect feature flag from the application's flags manager and
 * returns its Boolean result. False is passed as the default value.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.flagship.FlagsManager
import com.raltevo.android.vhbuildertools.flagship.FlagshipFlagsManager
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import kotlinx.coroutines.CoroutineScope

class NextDayFeatureFlagLambda : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val flagsManager = AppContextHolder.getApplication().getFlagsManagerProvider().get() as FlagsManager
        // This cast throws ClassCastException if the provider supplies a manager that is not a
        // FlagshipFlagsManager.
        return (flagsManager as FlagshipFlagsManager).resolveFlag("feature_next_day_click_and_collect", false)
    }
}
