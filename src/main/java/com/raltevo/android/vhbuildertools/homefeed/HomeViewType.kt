/*
 * Lists the home feed row view types, each with an integer value. Values 2 and 4 are unused. Only
 * the two CTA entries carry a string type, and every other entry leaves type null.
 */
package com.raltevo.android.vhbuildertools.homefeed

enum class HomeViewType(
    val value: Int,
    val type: String? = null
) {
    VIEW_TYPE_BANNER(value = 0),

    VIEW_TYPE_RECENTLY_VIEWED(value = 1),
    VIEW_TYPE_IMAGE_CAROUSEL(value = 3),
    VIEW_TYPE_VIDEO_BANNER(value = 5),
    VIEW_TYPE_INFLUENCER_CAROUSEL(value = 6),
    VIEW_TYPE_SKU_CAROUSEL(value = 7),
    VIEW_TYPE_BLOOMREACH_CAROUSEL(value = 8),

    VIEW_TYPE_HEADER_IMAGE(value = 9),
    VIEW_TYPE_TITLE(value = 10),
    VIEW_TYPE_DESC(value = 11),
    VIEW_TYPE_IMAGE(value = 12),
    VIEW_TYPE_CTA_BTN(value = 13, type = "ctaButton"),
    VIEW_TYPE_CTA_TWO_BTNS(value = 14, type = "twoCtaButtonsAndText"),

    DUMMY_HOME_PAGE_VIEW(value = 15),
}
