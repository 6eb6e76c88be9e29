package com.raltevo.android.vhbuildertools.benefit

/**
 * A reward the loyalty feed shows in an Antavo row: its [id], its [type] ("custom" rewards follow
 * a [link]; the others give a promo code), the texts of its sheet ([title], [description],
 * [instructions], [terms]), its [expiry] (yyyy-MM-dd'T'HH:mm:ssz), if any, and the [points] it costs
 * (JSON key "points": GUESSED).
 */
class RewardBenefit(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val instructions: String? = null,
    val terms: String? = null,
    val expiry: String? = null,
    val link: String? = null,
    val points: Int? = null
) {
    /** Same as [id]: the reward a claim is sent for. */
    fun getRewardId(): String? = id

    /** Same as [link]. */
    fun fetchLinkUrl(): String? = link
}
