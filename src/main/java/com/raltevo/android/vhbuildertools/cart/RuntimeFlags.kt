package com.raltevo.android.vhbuildertools.cart

/** Switches read while the app runs. */
object RuntimeFlags {
    /** When set, SnackbarHelper shows no snackbar: [SnackbarSettings.isDisabled] under this name. */
    @JvmStatic
    var disableSnackbarDismiss: Boolean
        get() = SnackbarSettings.isDisabled
        set(value) {
            SnackbarSettings.isDisabled = value
        }
}
