/*
 * Holds one row of the bag list: its view type, an optional bag line, the promo code entry state
 * and an info message. Rows can be serialized and compare by value, so two rows with the same
 * fields count as equal.
 */
package com.raltevo.android.vhbuildertools.bag

import java.io.Serializable

/**
 * product defaults to null, and the promo and message fields are var so the same row can be
 * updated in place.
 */
class BagPageObject(
    val itemType: Int,
    val product: BagItem2? = null,
    var promoCodeEntered: String? = null,
    var promoCodeClaimed: String? = null,
    var promoCodeDesc: String? = null,
    var promoCodeErrMsg: String? = null,
    var promoLoading: Boolean = false,
    var infoBoxMsg: String? = null
) : Serializable {

    /** The row's view type ([itemType]). */
    fun type(): Int = itemType

    /** The bag line a product row shows; null for the other rows. */
    fun bagObject(): BagItem2? = product

    /** Sets the text an info or warning row shows. */
    fun setMessage(message: String?) {
        infoBoxMsg = message
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a BagPageObject,
     * and then compares every field, including promoLoading.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as BagPageObject

        if (itemType != other.itemType) return false
        if (product != other.product) return false
        if (promoCodeEntered != other.promoCodeEntered) return false
        if (promoCodeClaimed != other.promoCodeClaimed) return false
        if (promoCodeDesc != other.promoCodeDesc) return false
        if (promoCodeErrMsg != other.promoCodeErrMsg) return false
        if (infoBoxMsg != other.infoBoxMsg) return false
        if (promoLoading != other.promoLoading) return false

        return true
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, hashing null as 0. promoLoading is
     * left out, so rows that differ only in that flag share a hash but still compare unequal.
     */
    override fun hashCode(): Int {
        var result = itemType
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (promoCodeEntered?.hashCode() ?: 0)
        result = 31 * result + (promoCodeClaimed?.hashCode() ?: 0)
        result = 31 * result + (promoCodeDesc?.hashCode() ?: 0)
        result = 31 * result + (promoCodeErrMsg?.hashCode() ?: 0)
        result = 31 * result + (infoBoxMsg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BagPageObject(itemType=$itemType, product=$product, promoCodeEntered=$promoCodeEntered, promoCodeClaimed=$promoCodeClaimed, promoCodeDesc=$promoCodeDesc, promoCodeErrMsg=$promoCodeErrMsg, promoLoading=$promoLoading, infoBoxMsg=$infoBoxMsg)"
}
