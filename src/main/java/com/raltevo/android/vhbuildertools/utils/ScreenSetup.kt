package com.raltevo.android.vhbuildertools.utils

/**
 * Called by the account page before it sets up its menu list. Nothing in the app says what it
 * prepares, so it does nothing.
 */
object ScreenSetup {
    fun prepare() = Unit
}
