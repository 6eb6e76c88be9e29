/*
 * Forwards the fetch status to the main activity when one is attached, then reloads brand data
 * from the SKU whether or not it was attached.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.status.FetchStatus

class PostStatusAndRefreshCallback(private val fragment: ProductDetailsFragment) : (FetchStatus) -> Unit {
    override fun invoke(status: FetchStatus) {
        fragment.mainActivity?.postStatusUpdate(status)
        fragment.productViewModel.loadBrandFromSku()
    }
}
