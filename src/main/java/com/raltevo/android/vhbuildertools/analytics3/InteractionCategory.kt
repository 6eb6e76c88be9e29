package com.raltevo.android.vhbuildertools.analytics3

/** The interaction categories of the fit-advice events ([ZaldeNexEvent]). */
enum class InteractionCategory {
    ZALDENEX_IFRAME_OPEN,
    ZALDENEX_IFRAME_CLOSED,

    /** The size sheet opened with a fit profile that already recommends a size. */
    ZALDENEX_UPDATE_PROFILE,

    /** The size sheet opened without a recommended size (no fit profile yet). */
    ZALDENEX_CREATE_PROFILE,

    /** The size sheet shows a recommended size that is in stock. */
    ZALDENEX_RECOMMENDED_SIZE,

    /** The size sheet shows a recommended size that is out of stock. */
    ZALDENEX_RECOMMENDED_SIZE_OOS;

    /** The text sent for this category: the constant's name in plain words. */
    fun categoryValue(): String = name.lowercase().replace('_', ' ')
}
