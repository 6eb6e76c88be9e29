package com.raltevo.android.vhbuildertools.util

/** The app's merged helpers under the name some callers import; see [com.raltevo.android.vhbuildertools.text.StringFormatter]. */
typealias StringFormatter = com.raltevo.android.vhbuildertools.text.StringFormatter
