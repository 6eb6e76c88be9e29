package com.raltevo.android.vhbuildertools.search

import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.homefeed.HomeScreenAdapter
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

/** Makes sure mPulse has a page group before a metric is sent ([MPulseApi.ensurePageGroup]). */
internal fun MPulseApi.initialize() = ensurePageGroup()

/** Shows placeholder tiles in [homeScreenItem]'s row while its search runs (homefeed's addPlaceholderRows). */
internal fun HomeScreenAdapter.addPlaceholderRows(homeScreenItem: HomeScreenItem) =
    com.raltevo.android.vhbuildertools.homefeed.addPlaceholderRows(homeScreenItem, this)
