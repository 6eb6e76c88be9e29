package com.raltevo.android.vhbuildertools.sorting

import java.io.Serializable

/**
 * A CMS video banner: the clip, the still shown before it plays, and the height-to-width ratio
 * the banner is laid out with (height = width × ratio).
 */
data class VideoData(
    val videoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val aspectRatio: Float? = null
) : Serializable {
    /** Height-to-width ratio; a video without one is laid out square. */
    fun aspectRatio(): Float = aspectRatio ?: 1f
}
