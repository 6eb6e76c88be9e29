package com.raltevo.android.vhbuildertools.lo

import com.raltevo.android.vhbuildertools.j1.p

/** The host's default dependencies builder (`dependenciesContainerBuilder = {}`): adds nothing. */
object b {
    @JvmField
    val b: Function3<Any?, p, Int, Unit> = { _, _, _ -> }
}
