package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.Saver

/** `ScrollState.Saver` under R8's name (`l0.q3.j`). */
internal val ScrollState.Companion.j: Saver<ScrollState, *>
    get() = Saver
