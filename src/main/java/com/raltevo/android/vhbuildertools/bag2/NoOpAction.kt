package com.raltevo.android.vhbuildertools.bag2

/** Action that does nothing. */
internal val NoOpAction: () -> Unit = {}
