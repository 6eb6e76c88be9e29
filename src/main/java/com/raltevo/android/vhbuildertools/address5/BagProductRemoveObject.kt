/*
 * Names a bag product to remove by its sku7 and an optional offer code.
 */
package com.raltevo.android.vhbuildertools.address5

import java.io.Serializable

public data class BagProductRemoveObject(val sku7: String, val bosOfferCode: Int?) : Serializable {
}
