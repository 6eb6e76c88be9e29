package uk.co.ralvavio.nbrownapp.utils

import android.net.Uri

/**
 * Where a promotional link leads: the link as given ([url]) and its path (for a full URL) or the
 * link itself (for an app path), which is what promotion analytics report.
 */
class LinkDestination private constructor(val url: String, val path: String) {

    companion object {
        /** The destination of [url], or null for a blank link, which leads nowhere. */
        @JvmStatic
        fun fromUrl(url: String?): LinkDestination? {
            val link = url?.trim().orEmpty()
            if (link.isEmpty()) return null
            val path = Uri.parse(link).path?.takeIf { it.isNotEmpty() } ?: link
            return LinkDestination(link, path)
        }
    }
}
