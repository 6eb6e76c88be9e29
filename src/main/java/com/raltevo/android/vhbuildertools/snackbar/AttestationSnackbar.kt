package com.raltevo.android.vhbuildertools.snackbar

/** The snackbar that tells the user the app could not be verified (attestation failed), shown one at a time. */
object AttestationSnackbar {
    /** Whether it is on screen; set before it is shown, cleared by [SnackbarDismissCallback]. */
    @Volatile
    @JvmStatic
    var isShown: Boolean = false
}
