package com.raltevo.android.vhbuildertools.carousel.ui

import com.raltevo.android.vhbuildertools.carousel.CarouselTouchListener

/** The image carousel's item-touch listener: the shared horizontal-carousel one. */
typealias ImageCarouselTouchListener = CarouselTouchListener

/** The loyalty image carousel's item-touch listener: the shared horizontal-carousel one. */
typealias LoyaltyImageTouchListener = CarouselTouchListener

/** The loyalty "need a hand" carousel's item-touch listener: the shared horizontal-carousel one. */
typealias NeedAHandTouchListener = CarouselTouchListener
