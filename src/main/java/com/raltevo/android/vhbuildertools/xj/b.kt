package com.raltevo.android.vhbuildertools.xj

/** The Firebase event parameters builder ([com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder]) under its shrunk name. */
typealias b = com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder
