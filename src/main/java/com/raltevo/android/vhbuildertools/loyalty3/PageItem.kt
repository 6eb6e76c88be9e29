package com.raltevo.android.vhbuildertools.loyalty3

/**
 * One CMS entry of the rewards support page ([SupportPage]): its [type] is a [ContentType.key];
 * [image] is the picture or icon URL and [url] the link it opens; [actionType] is an
 * [com.raltevo.android.vhbuildertools.action.ActionType.key].
 */
class PageItem(
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val actionType: String? = null,
    val image: String? = null,
    val url: String? = null
) : java.io.Serializable {

    override fun equals(other: Any?): Boolean =
        other is PageItem && type == other.type && title == other.title && subtitle == other.subtitle &&
            actionType == other.actionType && image == other.image && url == other.url

    override fun hashCode(): Int = listOf(type, title, subtitle, actionType, image, url).hashCode()
}
