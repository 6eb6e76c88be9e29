package com.raltevo.android.vhbuildertools.deeplink

/**
 * Deep link target: the home screen.
 */
object HomeDestination : Destination()
