/*
 * Appends a new photo item to the review photos in alertsState, and first drops the placeholder
 * when the adapter already shows six items.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.reviews2.Defaults
import com.raltevo.android.vhbuildertools.reviews2.PhotoItem

class UpdateWritePhotosAction(private val fragment: ProductDetailsFragment) : () -> Unit {
    override fun invoke() {
        val items = fragment.productViewModel.alertsState.value?.toMutableList()
        // Drop the placeholder item once the limit is reached
        if (fragment.writePhotosAdapter.itemCount == 6) {
            items?.remove(Defaults.empty)
        }
        items?.add(PhotoItem(1, "test"))
        // When alertsState held null, the list stays null and no item is appended.
        fragment.productViewModel.alertsState.value = items
    }
}
