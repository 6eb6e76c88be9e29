package com.raltevo.android.vhbuildertools.loyalty3

import com.raltevo.android.vhbuildertools.action.ActionType

/**
 * One row of a rewards page, of kind [contentType]: texts ([title], [subTitle]), a picture [url],
 * a [browserLink], the rows of a carousel ([items]) or, for [ContentType.ANTAVO_OBJECT] rows, the
 * reward or competition it shows ([content], with its [id]).
 *
 * The adapters read the same values both as properties and as functions.
 */
class LoyaltyObject(
    val contentType: ContentType,
    val title: String? = null,
    val subTitle: String? = null,
    val actionType: ActionType? = null,
    val url: String? = null,
    val browserLink: String? = null,
    val items: List<LoyaltyObject>? = null,
    val content: Any? = null,
    val id: String? = null
) {
    /** Same as [contentType]. */
    val type: ContentType get() = contentType

    /** Same as [subTitle]. */
    val subtitle: String? get() = subTitle

    /** Same as [content]: the reward or competition benefit of an Antavo row. */
    val benefit: Any? get() = content

    fun contentType(): ContentType = contentType

    fun title(): String? = title

    fun subtitle(): String? = subTitle

    fun actionType(): ActionType? = actionType

    fun items(): List<LoyaltyObject>? = items
}
