package com.raltevo.android.vhbuildertools.analytics

/** [com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder] under the name the tracker uses. */
typealias AnalyticsBundleBuilder = com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder
