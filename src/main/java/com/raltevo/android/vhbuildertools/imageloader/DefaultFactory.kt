package com.raltevo.android.vhbuildertools.imageloader

import com.raltevo.android.vhbuildertools.pt.s1

/**
 * Creates a new [s1] on each call.
 */
val DefaultFactory: () -> s1 = {
    s1()
}
