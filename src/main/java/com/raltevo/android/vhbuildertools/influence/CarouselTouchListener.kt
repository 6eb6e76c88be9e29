package com.raltevo.android.vhbuildertools.influence

/** The influencer image carousel's item-touch listener: the shared horizontal-carousel one. */
typealias CarouselTouchListener = com.raltevo.android.vhbuildertools.carousel.CarouselTouchListener
