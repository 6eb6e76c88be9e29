package com.raltevo.android.vhbuildertools.reviewtypes

/**
 * The review badges the review rows look for; [a] is the badge id, the key of a review's badges
 * (Bazaarvoice's "verifiedPurchaser").
 */
enum class BadgeType(private val id: String) {
    VERIFIED_PURCHASER("verifiedPurchaser");

    fun a(): String = id
}
