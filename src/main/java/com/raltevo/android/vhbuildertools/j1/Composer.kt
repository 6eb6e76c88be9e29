package com.raltevo.android.vhbuildertools.j1

/** Readable name of [p]. */
typealias Composer = p
