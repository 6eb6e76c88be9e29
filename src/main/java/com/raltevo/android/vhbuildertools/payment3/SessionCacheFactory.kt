package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cards.PaymentOption

/**
 * The customer's saved payment cards for this session, held in [SessionCache]'s entries and keyed
 * by card id. [entries], [cards] and [savedCards] are the same map.
 */
class SavedCardCache internal constructor(private val cache: SessionCache) {

    @Suppress("UNCHECKED_CAST")
    val entries: MutableMap<String, PaymentOption>
        get() = cache.entries as MutableMap<String, PaymentOption>

    val cards: MutableMap<String, PaymentOption>
        get() = entries

    val savedCards: MutableMap<String, PaymentOption>
        get() = entries
}

/**
 * Gives the saved cards of the current [SessionCache].
 */
object SessionCacheFactory {

    @JvmStatic
    fun getInstance(): SavedCardCache = SavedCardCache(SessionCache.getInstance())

    /** Same as [getInstance]. */
    val instance: SavedCardCache
        @JvmName("currentInstance") get() = getInstance()
}
