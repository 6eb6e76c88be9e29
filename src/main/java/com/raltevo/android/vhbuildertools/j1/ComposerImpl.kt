package com.raltevo.android.vhbuildertools.j1

/** Readable name of [w]. */
typealias ComposerImpl = w
