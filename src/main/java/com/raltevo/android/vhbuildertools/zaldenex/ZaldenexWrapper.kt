package com.raltevo.android.vhbuildertools.zaldenex

/** The fit-advice service, under the name the product page's view model uses. */
typealias ZaldenexWrapper = AnalyticsHolder
