package com.raltevo.android.vhbuildertools.text

import com.raltevo.android.vhbuildertools.fontloader.FontLoaderConfig
import com.raltevo.android.vhbuildertools.runtime.State

object TypefaceCache {
    @JvmField
    val fontCache = FontLoader()

    /**
     * A loaded font is cached. The fallback is not cached, so it is retried until configuration
     * happens.
     */
    fun getTypeface(): State =
        fontCache.cachedFont ?: if (FontLoaderConfig.isConfigured()) {
            fontCache.load().also { fontCache.cachedFont = it }
        } else FallbackFont.STATE
}
