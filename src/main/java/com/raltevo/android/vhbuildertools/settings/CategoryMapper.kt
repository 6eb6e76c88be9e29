package com.raltevo.android.vhbuildertools.settings

import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

/** Reads product codes given as plain strings into [Sku]s for analytics events. */
object CategoryMapper {

    /**
     * [code] as a [Sku7] (two letters and five digits) or a [Sku5] (two letters and three digits),
     * or null when it is neither.
     */
    fun toSku(code: String?): Sku? {
        if (code == null) return null
        return try {
            when (code.length) {
                7 -> Sku7(code)
                5 -> Sku5(code)
                else -> null
            }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** Same as [toSku]. */
    fun fromSku(code: String?): Sku? = toSku(code)

    /**
     * [sku] as analytics names it: the product's id is its 5-character code, so an option's
     * [Sku7] maps to the [Sku5] it belongs to.
     */
    fun mapSku(sku: Sku): AnalyticsSku =
        AnalyticsSku(productId = if (sku is Sku7) sku.toSku5().value else sku.value)

    /** A SKU as analytics events carry it. */
    data class AnalyticsSku(val productId: String)
}
