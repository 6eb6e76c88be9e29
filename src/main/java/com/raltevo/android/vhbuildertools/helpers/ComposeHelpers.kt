package com.raltevo.android.vhbuildertools.helpers

import com.raltevo.android.vhbuildertools.credit.NavArgsReader
import com.raltevo.android.vhbuildertools.g6.y0

/** Navigation helpers the compose screens' view models call under this name. */
object ComposeHelpers {

    /** The navigation arguments of class [argsClass] held in [savedStateHandle] (see [NavArgsReader]). */
    fun <T> readArgs(argsClass: Class<T>, savedStateHandle: y0): T =
        NavArgsReader.read(argsClass, savedStateHandle.handle)
}
