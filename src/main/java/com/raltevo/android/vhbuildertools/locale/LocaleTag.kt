/*
 * Wraps a locale delegate so that equality, hashing and printing all go through the delegate's
 * language tag string, letting two instances built from equivalent tags act as the same key. Each
 * of those three methods casts the delegate to JavaLocaleDelegate, so they require that delegate
 * type.
 */
package com.raltevo.android.vhbuildertools.locale

import java.util.Locale

internal class LocaleTag(val delegate: LocaleDelegate) {

    /**
     * Parsing goes through Locale.forLanguageTag, which normalizes case, so "EN-us" and "en-US"
     * both print "en-US" and compare equal.
     */
    constructor(localeTag: String) : this(JavaLocaleDelegate(Locale.forLanguageTag(localeTag)))

    override fun equals(other: Any?) : Boolean {
        return if (other == null || other !is LocaleTag)
            false
        else if (this === other)
            true
        else {
            (delegate as JavaLocaleDelegate).locale.toLanguageTag() ==
                    (other.delegate as JavaLocaleDelegate).locale.toLanguageTag()
        }
    }

    override fun hashCode(): Int {
        return (delegate as JavaLocaleDelegate).locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return (delegate as JavaLocaleDelegate).locale.toLanguageTag()
    }

    internal companion object LocaleTagsCompanion {
        const val DEFAULT_FLAG = 0x0
    }
}
