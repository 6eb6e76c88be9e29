package com.raltevo.android.vhbuildertools.v7

/** The app's merged helpers under the name some generated JSON adapters import; see [com.raltevo.android.vhbuildertools.text.StringFormatter]. */
typealias StringFormatter = com.raltevo.android.vhbuildertools.text.StringFormatter
