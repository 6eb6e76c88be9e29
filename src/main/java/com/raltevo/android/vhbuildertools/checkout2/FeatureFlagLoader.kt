/*
 * Reads the next-day click and collect feature flag from the app's flags manager, falling back to
 * false.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.injection.AppContextHolder

object FeatureFlagLoader {
    suspend fun loadNextDayClickAndCollectFlag(): Boolean {
        val flagsManager = AppContextHolder.instance.flagsManagerProvider().get()
        return flagsManager.resolveFlag("feature_next_day_click_and_collect", false)
    }
}
