package com.raltevo.android.vhbuildertools.text

/**
 * The typeface state of a paragraph ([TypefaceResolver]'s owner): the font [resolver] it resolves with, and [cache],
 * the chain of typefaces still loading that it was laid out with (stale once one of them changes).
 */
class FontFamilyResolver(@JvmField val resolver: Any) {
    @JvmField
    var cache: TypefaceCacheEntry? = null
}
