/*
 * Turns image paths from JSON into ImageUrl values that pair a base URL from remote config with a
 * cleaned path, and writes them back as the bare path. The environment picks which remote-config
 * key is read. The brand key picks the entry within that map. The list methods apply the
 * single-value conversions to each element, so each decoded path does its own remote-config read.
 */
package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.config.BaseConfigAdapter
import com.raltevo.android.vhbuildertools.images.ImageUrl
import com.raltevo.android.vhbuildertools.prefs.Environment
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

class ImageUrlMoshiAdapter(
    brand: Brand,
    environment: Environment,
    remoteConfigService: RemoteConfigService
) : BaseConfigAdapter(brand, environment, remoteConfigService) {

    @FromJson
    fun fromJson(path: String): ImageUrl {
        // Each environment reads its own remote-config key, which holds a map from brand key to
        // base config.
        val key = when (environment) {
            Environment.PRODUCTION -> "configUrls"
            Environment.PREPROD -> "configUrls_preprod"
            Environment.QA -> "configUrls_test"
        }
        val configUrls =
            remoteConfigReader.getObjectOfType<Map<String, BaseImageUrlConfig>>(
                key,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    BaseImageUrlConfig::class.java
                )
            )
        // A missing map and a brand absent from the map both fall back to a config with an empty
        // base instead of failing.
        val baseImageUrl =
            (if (configUrls == null) BaseImageUrlConfig("")
            else configUrls.getOrDefault(
                brand.key(), BaseImageUrlConfig("")
            )).baseImageUrl.trimEnd(*charArrayOf())

        // Two fixed segments are removed wherever they occur in the path, so
        // "mobile_huge_x3/abc.jpg" becomes "abc.jpg".
        val fixedPath = path
            .trimStart(*charArrayOf())
            .replace("plp_full_width_1/", "")
            .replace("mobile_huge_x3/", "")

        return ImageUrl(baseImageUrl, fixedPath)
    }

    /**
     * Only the path is written and the base URL is dropped, so reading it back looks up the base
     * again.
     */
    @ToJson
    fun toJson(imageUrl: ImageUrl): String = imageUrl.path

    @ToJson
    fun toJson(paths: List<ImageUrl>): List<String> = paths.map { path -> toJson(path) }

    @FromJson
    fun fromJson(paths: List<String>): List<ImageUrl> = paths.map { path -> fromJson(path) }
}
