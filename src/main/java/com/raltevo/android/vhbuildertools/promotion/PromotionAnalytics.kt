package com.raltevo.android.vhbuildertools.promotion

/** The carousels' name for a promotion's tracking data. */
typealias PromotionAnalytics = Anonymous
