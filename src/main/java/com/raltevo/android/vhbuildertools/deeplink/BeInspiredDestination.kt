package com.raltevo.android.vhbuildertools.deeplink

/**
 * Deep link target: the Be Inspired tab, on the look page [pageId] when the link names one.
 */
class BeInspiredDestination(val pageId: Int?) : Destination()
