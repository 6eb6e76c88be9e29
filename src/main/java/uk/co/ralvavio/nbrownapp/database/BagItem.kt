/*
 * Holds one bag row: its two SKU codes, offer number, quantity and a ProductModel built only from
 * a price. Each constructor except the no-argument one sets every lateinit field; after the
 * no-argument one, reading sku7, sku9 or product before assigning them throws.
 */
package uk.co.ralvavio.nbrownapp.database

import com.raltevo.android.vhbuildertools.bagmodels.ProductModel
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant

class BagItem {
    var id: Long = 0

    lateinit var sku7: String
    lateinit var sku9: String
    var offerNumber = 0
    var quantities = 1

    @Deprecated("only price used")
    lateinit var product: ProductModel

    /**
     * Leaves the lateinit fields unset; BagItemDao_Impl uses this and then assigns every column.
     */
    constructor()

    constructor(productVariant: ProductVariant, offerNumber: Int) {
        quantities = 1
        initProduct(productVariant, offerNumber)
    }

    constructor(sku7: String, sku9: String, price: Float) {
        quantities = 1
        this.sku7 = sku7
        this.sku9 = sku9
        product = ProductModel(price)
    }

    /**
     * quantities is first set to 1, then replaced by the argument, which ends up as the stored
     * value.
     */
    constructor(sku7: String, sku9: String, price: Float, quantities: Int) {
        this.quantities = 1
        this.sku7 = sku7
        this.sku9 = sku9
        product = ProductModel(price)
        this.quantities = quantities
    }

    fun initProduct(productVariant: ProductVariant, offerNum: Int) {
        // A variant with no code or SKU9 stores an empty string rather than null.
        sku7 = productVariant.productVariantCode ?: ""
        sku9 = productVariant.sku9 ?: ""
        product = ProductModel(productVariant.price)
        offerNumber = offerNum
    }
}
