package com.raltevo.android.vhbuildertools.preview

/** The navigator previews pass: Compose Destinations' empty navigator, every call doing nothing. */
typealias PreviewContext = com.raltevo.android.vhbuildertools.uo.e
