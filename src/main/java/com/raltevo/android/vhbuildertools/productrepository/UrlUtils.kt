package com.raltevo.android.vhbuildertools.productrepository

/**
 * Helpers for working with URLs.
 */
object UrlUtils {

    /**
     * Ensures the provided URL ends with a trailing slash ('/').
     *
     * @param url The base URL to check.
     * @return The URL, with a trailing slash appended if it did not already end with one.
     */
    fun ensureTrailingSlash(url: String): String {
        return if (!url.endsWith("/")) "$url/" else url
    }
}
