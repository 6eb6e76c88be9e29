/*
 * Collects product details across paged fetches before loading the bag. Each successful page adds
 * its products to one shared list. Unless the last page is reached, it requests the next page with
 * a new callback carrying that list, so pages are fetched one after another. After the final page,
 * or when the server reports no product information, loadBagItems receives the collected products
 * followed by extraItems. Any other error goes straight to the outer callback.
 */
package com.raltevo.android.vhbuildertools.bag3

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import uk.co.ralvavio.nbrownapp.database.BagItem

class PagedBagItemsCallback(
    val items: MutableList<ProductDetails2>,
    val page: Int, val lastPage: Int,
    val repository: com.raltevo.android.vhbuildertools.bag3.BagRepository,
    val bagItems: List<BagItem>, val extraItems: List<ProductDetails2>,
    val callback: ResponseCallback, val requestParams: List<String>,
) : ResponseCallback {

    override fun onSuccess(response: Any) {
        val productList = (response as ProductDetailsList)

        // Every callback in the chain appends to this same list instance, so earlier pages stay
        // collected.
        items.addAll(productList.products!!)
        // With page 1 and lastPage 3, pages 2 and 3 are fetched and page 3 stops the chain. A
        // lastPage of 0 stops after the first response.
        if (page != lastPage && lastPage != 0) {
            repository.pageLoader.fetchPage(
                requestParams,
                PagedBagItemsCallback(
                    items, page + 1, lastPage, repository, bagItems,
                    extraItems, callback, requestParams
                ), BagRequestType.BAG, page + 1
            )
            // Returning here keeps the bag from loading before the remaining pages arrive.
            return
        }
        // The + builds a new list, with extra items placed after the fetched products.
        repository.loadBagItems(bagItems, items + extraItems, callback)
    }

    override fun onError(code: Int, message: String) {
        when (code) {
            // A missing-product response does not fail the whole load: the bag loads with the
            // pages already collected plus the extras.
            BagError.NO_PRODUCT_INFORMATION_FOUND.code -> {
                repository.loadBagItems(bagItems, items + extraItems, callback)
                return
            }
            else -> {
                callback.onError(code, message)
                return
            }
        }
    }
}
