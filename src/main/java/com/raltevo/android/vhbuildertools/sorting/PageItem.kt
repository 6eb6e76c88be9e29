package com.raltevo.android.vhbuildertools.sorting

import java.io.Serializable

/**
 * An account (CMS) page: a parent page with sub-pages, an HTML page, a web or browser link, a
 * deep link, the size guide or a feedback form, chosen by [type]. [condition] says whether a
 * sub-page is currently offered.
 */
data class PageItem(
    val pageId: Int = 0,
    val title: String = "",
    val name: String? = null,
    val type: String? = null,
    val url: String? = null,
    val deepLink: String? = null,
    val loginRequired: Boolean? = null,
    val path: String = "",
    val feedbackId: String? = null,
    val htmlContent: String? = null,
    val children: List<PageItem>? = null,
    val condition: Condition? = null
) : Serializable {

    /** The page id under the name the page navigator looks pages up by. */
    val id: Int get() = pageId

    fun title(): String = title

    /**
     * Whether the CMS has this page switched on, and the sign-in state it is offered in, if only one
     * ([signedIn], as the account header's images name theirs; GUESSED key).
     */
    data class Condition(val enabled: Boolean? = null, val signedIn: Boolean? = null) : Serializable
}
