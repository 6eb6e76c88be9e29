package com.raltevo.android.vhbuildertools.modifier

/** Another name of the copied `Alignment.Companion` ([com.raltevo.android.vhbuildertools.v1.a]). */
typealias a = com.raltevo.android.vhbuildertools.v1.a
