package com.raltevo.android.vhbuildertools.reviewtypes

/**
 * The aspects a reviewer can rate besides the overall stars; [a] is the aspect's id, the key of a
 * review's secondary ratings (and of the product's secondary rating averages).
 */
enum class RatingCategory(private val id: String) {
    FIT("Fit"),
    QUALITY("Quality"),
    VALUE("Value");

    fun a(): String = id
}
