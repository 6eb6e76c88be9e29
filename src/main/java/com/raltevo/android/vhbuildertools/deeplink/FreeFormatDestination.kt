package com.raltevo.android.vhbuildertools.deeplink

/**
 * Deep link target: the campaign (free-format) page [pageId].
 */
class FreeFormatDestination(val pageId: Int) : Destination()
