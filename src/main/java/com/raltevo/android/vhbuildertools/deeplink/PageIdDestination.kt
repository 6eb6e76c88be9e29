package com.raltevo.android.vhbuildertools.deeplink

/**
 * Deep link target: the content page [pageId].
 */
class PageIdDestination(val pageId: Int) : Destination()
