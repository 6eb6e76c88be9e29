package com.raltevo.android.vhbuildertools.navigation

import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.credit.NavArgsReader

/** Navigation helpers the compose screens' view models call under this name. */
object ComposeHelpers {

    /** The navigation arguments of class [argsClass] held in [savedStateHandle] (see [NavArgsReader]). */
    fun <T> readArgs(argsClass: Class<T>, savedStateHandle: SavedStateHandle): T =
        NavArgsReader.read(argsClass, savedStateHandle)
}
