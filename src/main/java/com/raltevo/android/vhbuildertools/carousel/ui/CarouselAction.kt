package com.raltevo.android.vhbuildertools.carousel.ui

/** The carousel header action; callers name [CarousalAction] by its corrected spelling too. */
typealias CarouselAction = CarousalAction
