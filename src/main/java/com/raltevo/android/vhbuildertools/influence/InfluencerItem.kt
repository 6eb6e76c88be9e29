package com.raltevo.android.vhbuildertools.influence

/**
 * One tile of the home page's influencer carousel: the influencer's [title] (name), [subtitle],
 * [content] (their handle) and the full URL of their picture, [imageUrl].
 */
data class InfluencerItem(
    val title: String?,
    val subtitle: String?,
    val content: String?,
    val imageUrl: String,
)
