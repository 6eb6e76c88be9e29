package com.raltevo.android.vhbuildertools.dateformat

/** [com.raltevo.android.vhbuildertools.dates.DateFormats] under the name the sign-in code uses. */
typealias DateFormats = com.raltevo.android.vhbuildertools.dates.DateFormats
