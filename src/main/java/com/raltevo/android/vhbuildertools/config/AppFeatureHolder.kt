package com.raltevo.android.vhbuildertools.config

import com.raltevo.android.vhbuildertools.brand.Brand

/**
 * The app's brand settings as the [FeatureFlags] helpers take them
 * (`FeatureFlags.getProgramName(AppFeatureHolder.flags)`); callers name it [flags] or [instance].
 */
object AppFeatureHolder {

    /** The brand of this build. */
    val brand: Brand
        get() = com.raltevo.android.vhbuildertools.brand.FeatureFlags.brand()

    /** This holder, as the loyalty page names it. */
    val flags: AppFeatureHolder
        get() = this

    /** This holder. */
    val instance: AppFeatureHolder
        get() = this
}
