package com.raltevo.android.vhbuildertools.carousel

/** A carousel's promotion analytics ([com.raltevo.android.vhbuildertools.promotion.Anonymous]) under the name the home feed's "see all" takes it by. */
typealias CarouselInfo = com.raltevo.android.vhbuildertools.promotion.Anonymous
