package com.raltevo.android.vhbuildertools.tiles

/** A tile's promotion analytics ([com.raltevo.android.vhbuildertools.promotion.Anonymous]) under the name the free-format page's actions take it by. */
typealias Anonymous = com.raltevo.android.vhbuildertools.promotion.Anonymous
