package com.raltevo.android.vhbuildertools.deeplink

/**
 * Deep link target: the close-account page.
 */
object CloseAccountDestination : Destination()
