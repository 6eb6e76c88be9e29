package com.raltevo.android.vhbuildertools.apiresult

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.cart.BagError

/** Helpers the bag and checkout use on cart responses and failed calls. */
object ApiResultUtilsCompanion {

    /** The cart entry's seven-character SKU: its product number followed by its option number. */
    @JvmStatic
    fun formatSku(item: ApiCartEntry): String = item.productNo.orEmpty() + item.productOptionNo.orEmpty()

    /** Whether a failure with [errorCode] came from the server (an HTTP 5xx status). */
    @JvmStatic
    fun isServerError(errorCode: Int): Boolean = errorCode in 500..599

    /** Whether a call that failed with [errorCode] may be tried again: no connection, or a server error. */
    @JvmStatic
    fun isRetryableError(errorCode: Int): Boolean = errorCode == BagError.NETWORK_ERROR.code || isServerError(errorCode)

    /**
     * How the cart [current] differs from the [previous] one: -1 when an item of [previous] is no
     * longer in it, 1 when it holds an item [previous] did not or a changed quantity (a merged cart),
     * 0 when nothing changed or there is nothing to compare with.
     */
    @JvmStatic
    fun compareCartItems(current: List<ApiCartEntry?>?, previous: List<ApiCartEntry?>?): Int {
        if (current == null || previous == null) return 0
        val now = current.filterNotNull().associateBy(::formatSku)
        val before = previous.filterNotNull().associateBy(::formatSku)
        return when {
            before.keys.any { it !in now } -> -1
            now.any { (sku, item) -> before[sku]?.quantity != item.quantity } -> 1
            else -> 0
        }
    }
}
