package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.brand.AppFeatureHolder
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.brand.FeatureFlags

// The brand names the survey id lookup ([SurveyIdResolver]) compares.

/** A brand's id: its code. */
internal val Brand.id: String
    get() = code

/** The id of [holder]'s brand (the brand of this build). */
internal fun FeatureFlags.currentBrandId(holder: AppFeatureHolder): String = holder.current.id
