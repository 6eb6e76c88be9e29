package com.raltevo.android.vhbuildertools.SizeColourState

/**
 * The app's merged helpers under the name `SearchProductsResponse_FilterGroupJsonAdapter` imports
 * (its `adapter` lookup); see [com.raltevo.android.vhbuildertools.text.StringFormatter].
 */
typealias HashUtils = com.raltevo.android.vhbuildertools.text.StringFormatter
