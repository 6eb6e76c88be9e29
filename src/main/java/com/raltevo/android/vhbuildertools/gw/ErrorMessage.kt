package com.raltevo.android.vhbuildertools.gw

import androidx.annotation.StringRes

/**
 * A one-off message for the user that a screen's message flow carries to its snackbar effect
 * (a connection error, or an [ErrorMessage] from a string resource).
 */
interface NavigationDefaults

/** A one-off error shown to the user (as a snackbar) from the string resource [messageResId]. */
open class ErrorMessage(@StringRes val messageResId: Int) : NavigationDefaults
