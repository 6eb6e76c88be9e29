package com.raltevo.android.vhbuildertools.cart

/**
 * Whether the app shows snackbars. Off ([isDisabled]) while something else must not be covered,
 * such as an automated run of the screens; the screens check it before showing one.
 */
object SnackbarSettings {
    @JvmStatic
    @Volatile
    var isDisabled: Boolean = false
}
