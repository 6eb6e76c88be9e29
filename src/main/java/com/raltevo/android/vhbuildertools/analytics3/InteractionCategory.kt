package com.raltevo.android.vhbuildertools.analytics3

/** The interaction categories of the fit-advice events ([ZaldeNexEvent]). */
enum class InteractionCategory {
    ZALDENEX_IFRAME_OPEN,
    ZALDENEX_IFRAME_CLOSED;

    /** The text sent for this category: the constant's name in plain words. */
    fun categoryValue(): String = name.lowercase().replace('_', ' ')
}
