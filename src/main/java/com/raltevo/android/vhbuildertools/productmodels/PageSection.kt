package com.raltevo.android.vhbuildertools.productmodels

import java.io.Serializable

/**
 * A free-format (marketing) page from the CMS: the page's [id] (what a free-format deep link
 * names), its [title] (the screen title), an optional [header] (the call-to-action area above the
 * list) and its [items], shown top to bottom.
 */
data class PageSection(
    val id: Int = 0,
    val title: String? = null,
    val header: Header? = null,
    val items: List<PageItem>? = null
) : Serializable {

    /**
     * The page's call-to-action area. [type] is the component name ("ctaButton": one button with
     * [text] opening [deeplink]; "twoCtaButtonsAndText": the title [text], a link [linkText]
     * opening [deeplink] and a button [buttonText] opening [secondDeeplink]).
     */
    data class Header(
        val type: String? = null,
        val text: String? = null,
        val deeplink: String? = null,
        val linkText: String? = null,
        val buttonText: String? = null,
        val secondDeeplink: String? = null
    ) : Serializable
}
