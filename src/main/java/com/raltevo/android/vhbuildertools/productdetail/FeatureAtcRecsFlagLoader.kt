package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.injection.AppContextHolder

/**
 * Loads the feature_atc_recs flag, falling back to false.
 */
class FeatureAtcRecsFlagLoader {
    /**
     * The result is typed Any?, so callers must check or cast it.
     */
    suspend fun load(): Any? {
        return AppContextHolder.appComponent().flagsManager().get().resolveFlag(
            "feature_atc_recs",
            false
        )
    }
}
