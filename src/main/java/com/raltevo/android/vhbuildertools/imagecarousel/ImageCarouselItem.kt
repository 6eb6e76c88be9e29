/*
 * Holds one carousel entry: an image URL, optional titles and subtitle, and clickable and square
 * flags.
 */
package com.raltevo.android.vhbuildertools.imagecarousel

data class ImageCarouselItem(
    val isClickable: Boolean,
    val imageUrl: String,
    val imageTitle: String?,
    val itemTitle: String?,
    val subtitle: String?,
    val isSquare: Boolean,
)
