/*
 * Handles one step of a per-item bag update for BagCheckoutController. On success it stores the
 * response on the owner as an address lookup result. On error it flags the owner and restores the
 * item. Both paths then call finishUpdate with the same index, list and product response.
 */
package com.raltevo.android.vhbuildertools.bag3

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import uk.co.ralvavio.nbrownapp.database.BagItem

class BagItemUpdateCallback(
    val owner: BagCheckoutController,
    val index: Int,
    val bagItemList: ArrayList<BagItem>,
    val response: ProductDetailsList,
    val responseCallback: ResponseCallback,
    val item: BagItem
) : ResponseCallback {
    override fun onSuccess(response: Any) {
        owner.addressResponse = response as AddressLookupResponse
        // this.response is the product list given to the constructor, not the success argument
        // that shadows it.
        owner.finishUpdate(index, bagItemList, this.response, responseCallback)
    }

    override fun onError(code: Int, message: String) {
        owner.hasError = true
        owner.restoreItem(item)
        owner.finishUpdate(index, bagItemList, response, responseCallback)
    }
}
