package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of PUT cart/{cartId}: changes one bag line, named by its product code and option. A
 * quantity of 0 removes the line; [modifiedProductOptionNo] moves it to another option (size or
 * colour) of the same product.
 */
data class UpdateCartRequest(
    @SerializedName("skuProductCode") val skuProductCode: String,
    @SerializedName("productOptionNo") val productOptionNo: String,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("modifiedProductOptionNo") val modifiedProductOptionNo: String? = null
) : Serializable
