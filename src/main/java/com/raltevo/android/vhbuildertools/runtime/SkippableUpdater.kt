package com.raltevo.android.vhbuildertools.runtime

/** SkippableUpdater (`j1.a4`); `box`/`of`/`wrap` build it around a composer. */
typealias SkippableUpdater = com.raltevo.android.vhbuildertools.j1.a4
