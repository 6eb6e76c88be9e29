/*
 * Returns the cached font state. When nothing is cached and the loader is configured, it loads the
 * font and caches it. Otherwise it returns FallbackFont.STATE without caching it, so a later call
 * tries loading again.
 */
package com.raltevo.android.vhbuildertools.text

import androidx.compose.runtime.State
import com.raltevo.android.vhbuildertools.fontloader.FontLoaderConfig
object TypefaceCache {
    @JvmField
    val fontCache = FontLoader()

    fun getTypeface(): State<Any?> =
        fontCache.cachedFont ?: if (FontLoaderConfig.isConfigured()) {
            fontCache.load().also { fontCache.cachedFont = it }
        } else FallbackFont.STATE
}
