package com.raltevo.android.vhbuildertools.brand

/**
 * The app's brand settings as the [FeatureFlags] helpers take them (`FeatureFlags.appNameForFirebase(AppFeatureHolder)`).
 */
object AppFeatureHolder {

    /** The brand of this build. */
    @JvmStatic
    val current: Brand
        get() = FeatureFlags.brand()
}
