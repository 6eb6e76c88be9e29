package com.raltevo.android.vhbuildertools.navtype

/** Renamed copy of Compose Destinations' boolean nav type: the same class as `to.a`. */
typealias BooleanFormatter = com.raltevo.android.vhbuildertools.to.a
