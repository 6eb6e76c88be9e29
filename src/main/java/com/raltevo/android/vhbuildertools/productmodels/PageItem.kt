package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.sorting.VideoData
import java.io.Serializable

/**
 * One block of a free-format page ([PageSection.items]) as the CMS sends it. [type] names the
 * block: "paragraph" and "title" (text blocks: [text], [description], [content], [highlighted]),
 * "image" ([imageUrl], a header image when [isHeaderImage]), "ctaButton" and
 * "twoCtaButtonsAndText" (buttons and links opening [deeplink] / [secondDeeplink], tracked under
 * [deeplinkTitle] / [deeplinkAltTitle] / [secondDeeplinkTitle]), "skuCarousel" ([skuList]),
 * "video" ([video]) and "bloomreachCarousel" ([feedId]).
 */
data class PageItem(
    val type: String? = null,
    val text: String? = null,
    val description: String? = null,
    val content: String? = null,
    val highlighted: Boolean? = null,
    val imagePath: String? = null,
    val imageUrl: String? = null,
    val isHeaderImage: Boolean? = null,
    val aspectRatio: Float? = null,
    val deeplink: String? = null,
    val deeplinkTitle: String = "",
    val deeplinkAltTitle: String = "",
    val linkText: String? = null,
    val buttonText: String? = null,
    val secondDeeplink: String? = null,
    val secondDeeplinkTitle: String = "",
    val skuList: List<String>? = null,
    val video: VideoData? = null,
    val feedId: String? = null
) : Serializable
