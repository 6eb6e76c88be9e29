package com.raltevo.android.vhbuildertools.address5

/**
 * Bag lines that are not ordinary products, named by the bag's "productType": a free gift the
 * promotion adds, or the unlimited delivery subscription. [value] (also read as [code]) is the
 * product type the bag carries.
 */
enum class DeliveryType(val value: String) {
    FREE_GIFT("FREE_GIFT"),
    UNLIMITED_DELIVERY("UNLIMITED_DELIVERY");

    /** The product type, the same as [value]. */
    val code: String
        get() = value
}
