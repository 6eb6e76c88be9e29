package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Body of PUT cart/{cartId}: changes one bag line, named by its product code and option. A
 * quantity of 0 removes the line; [modifiedProductOptionNo] moves it to another option (size or
 * colour) of the same product.
 */
data class UpdateCartRequest(
    @c("skuProductCode") val skuProductCode: String,
    @c("productOptionNo") val productOptionNo: String,
    @c("quantity") val quantity: Int? = null,
    @c("modifiedProductOptionNo") val modifiedProductOptionNo: String? = null
) : Serializable
