/*
 * Clears the attestation snackbar's shown flag on every dismissal, whatever the event code, so
 * that a later failure can show it again.
 */
package com.raltevo.android.vhbuildertools.snackbar

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/** Clears [AttestationSnackbar.isShown] once the attestation snackbar is dismissed. */
class SnackbarDismissCallback : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        AttestationSnackbar.isShown = false
    }
}
