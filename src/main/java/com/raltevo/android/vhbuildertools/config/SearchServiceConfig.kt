package com.raltevo.android.vhbuildertools.config

import com.google.gson.annotations.SerializedName

/**
 * The search service's settings from Remote Config ("searchConfig", JSON): where the service is
 * ([scheme], [host], [port], [path]) when the BFF endpoint is not configured, the site paths of a
 * keyword search ([searchPath]) and of a category listing ([plpPath]), the [baseSite] and
 * [currentFullUrl] sent with each search, and the page size when the caller gives none
 * ([defaultHitsPerPage]). Values the JSON leaves out read as empty, or 0.
 */
class SearchServiceConfig(
    @SerializedName("scheme") private val scheme: String? = null,
    @SerializedName("host") private val host: String? = null,
    @SerializedName("port") private val port: Int? = null,
    @SerializedName("path") private val path: String? = null,
    @SerializedName("searchPath") private val searchPath: String? = null,
    @SerializedName("plpPath") private val plpPath: String? = null,
    @SerializedName("baseSite") private val baseSite: String? = null,
    @SerializedName("currentFullUrl") private val currentFullUrl: String? = null,
    @SerializedName("defaultHitsPerPage") private val defaultHitsPerPage: Int? = null,
) {
    fun scheme(): String = scheme.orEmpty()

    fun host(): String = host.orEmpty()

    fun port(): Int = port ?: 0

    fun path(): String = path.orEmpty()

    fun searchPath(): String = searchPath.orEmpty()

    fun plpPath(): String = plpPath.orEmpty()

    fun baseSite(): String = baseSite.orEmpty()

    fun currentFullUrl(): String = currentFullUrl.orEmpty()

    fun defaultHitsPerPage(): Int = defaultHitsPerPage ?: 0
}
