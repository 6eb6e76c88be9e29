package com.raltevo.android.vhbuildertools.impressions

/** A carousel item's promotion analytics ([com.raltevo.android.vhbuildertools.promotion.Anonymous]) under the name the home feed's product click takes it by. */
typealias ActivityOriginOld = com.raltevo.android.vhbuildertools.promotion.Anonymous
