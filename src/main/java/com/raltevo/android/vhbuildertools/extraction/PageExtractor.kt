package com.raltevo.android.vhbuildertools.extraction

/** The order-confirmation reader ([com.raltevo.android.vhbuildertools.extractor.PageExtractor]) under the name the web view client imports. */
typealias PageExtractor = com.raltevo.android.vhbuildertools.extractor.PageExtractor
