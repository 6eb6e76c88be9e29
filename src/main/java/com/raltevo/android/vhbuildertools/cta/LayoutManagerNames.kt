package com.raltevo.android.vhbuildertools.cta

import androidx.recyclerview.widget.LinearLayoutManager

// LinearLayoutManager members under the names the free-format page's compiled form used.

/** LinearLayoutManager.findFirstVisibleItemPosition. */
fun LinearLayoutManager.N0(): Int = findFirstVisibleItemPosition()

/** LinearLayoutManager.findLastVisibleItemPosition. */
fun LinearLayoutManager.P0(): Int = findLastVisibleItemPosition()
