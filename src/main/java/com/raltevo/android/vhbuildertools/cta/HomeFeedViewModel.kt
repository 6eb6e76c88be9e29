package com.raltevo.android.vhbuildertools.cta

/**
 * The home feed's view model ([com.raltevo.android.vhbuildertools.homefeed.HomeFeedViewModel]),
 * which the free-format page also uses for its items, under the name the page's classes use.
 */
typealias HomeFeedViewModel = com.raltevo.android.vhbuildertools.homefeed.HomeFeedViewModel
