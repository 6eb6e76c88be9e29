/*
 * Holds one bag line: its identifiers, quantity, price, and optional cart, bag page and product
 * detail objects. It also maps the line to analytics item models. Both mappings take most values
 * from bagPageObj and the id from productDetailsObject, not from the top-level quantity or price.
 * Missing strings fall back to an empty string.
 */
package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.analytics3.EcommerceItem
import com.raltevo.android.vhbuildertools.analytics3.EcommerceItemParams
import com.raltevo.android.vhbuildertools.bag.BagItem2
import java.io.Serializable

data class BagObject(
    val sku7: String,
    var quantity: Int,
    val sku9: String,
    val price: Float,
    val apiCartObj: ApiCartEntry? = null,
    val bagPageObj: BagItem2? = null,
    val productDetailsObject: ProductDetails2? = null
) : Serializable {

    /**
     * Here category holds the variant and subCategory holds the first category, while toDetail
     * puts the first category into category instead.
     */
    fun toSummary() : EcommerceItemParams{
        return  EcommerceItemParams(
        id = productDetailsObject?.productId ?: "",
        name = bagPageObj?.name ?: "",
        category = bagPageObj?.variant ?: "",
        subCategory = bagPageObj?.categories()?.firstOrNull(),
        price = this.bagPageObj?.price,
        item_brand = "",
        quantity = bagPageObj?.quantity)

    }

    /**
     * onSale and backInStock are booleans turned into strings. For example, a non-empty saleText
     * gives "true", and a null bagPageObj gives "false" for both. size comes from the cart entry's
     * option number.
     */
    fun toDetail() : EcommerceItem {
        return EcommerceItem(
            id = productDetailsObject?.productId ?: "",
            name = bagPageObj?.name ?: "",
            price = bagPageObj?.price,
            category = bagPageObj?.categories()?.firstOrNull() ?: "",
            variant = bagPageObj?.variant ?: "",
            quantity = bagPageObj?.quantity,
            item_brand = "",
            colour = bagPageObj?.colour ?: "",
            onSale = (bagPageObj?.saleText?.isNotEmpty() == true).toString(),
            backInStock = (this.bagPageObj?.isInStock == true).toString(),
            size = this.apiCartObj?.productOptionNo ?: ""
        )
    }
}
