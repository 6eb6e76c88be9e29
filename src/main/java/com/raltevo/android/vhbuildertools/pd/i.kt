package com.raltevo.android.vhbuildertools.pd

/** R8's accompanist `PermissionStatus`: [h] (Granted) or [Denied]. */
sealed interface i {
    /** Denied; [shouldShowRationale] tells whether to explain before asking again. */
    data class Denied(val shouldShowRationale: Boolean) : i
}
