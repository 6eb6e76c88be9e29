package com.raltevo.android.vhbuildertools.runtime

import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.p

/** Builds the SkippableUpdater ([a4]) of a composer. */
object UpdaterScopes {
    @JvmStatic
    fun wrap(composer: p): a4 = a4(composer)
}
