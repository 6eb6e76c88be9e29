/*
 * Forwards the fetch status to the main activity, and does nothing when the fragment has no
 * activity attached.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.status.FetchStatus

class PostStatusCallback(private val fragment: ProductDetailsFragment) : (FetchStatus) -> Unit {
    override fun invoke(status: FetchStatus) {
        fragment.mainActivity?.postStatusUpdate(status)
    }
}
