package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult

/** R8's material `SnackbarHostState`, over the real one ([real]): [a] is `showSnackbar`. */
class tb(@JvmField val real: SnackbarHostState) {

    constructor() : this(SnackbarHostState())

    /** Shows a snackbar and suspends until it is dismissed or its action is performed. */
    suspend fun a(message: String, actionLabel: String?, duration: SnackbarDuration): SnackbarResult =
        real.showSnackbar(message, actionLabel, duration)

    override fun equals(other: Any?): Boolean = other is tb && other.real === real

    override fun hashCode(): Int = System.identityHashCode(real)
}
