package com.raltevo.android.vhbuildertools.analytics3

/** The way a recommendation carousel was scrolled ([RecommendationCarouselScrollEvent]). */
enum class Direction {
    LEFT,
    RIGHT;

    /** The text sent for this direction. */
    fun label(): String = name.lowercase()
}
