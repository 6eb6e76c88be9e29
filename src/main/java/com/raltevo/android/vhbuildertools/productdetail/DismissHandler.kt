/*
 * Closes the fragment's size bottom sheet when invoked.
 */
package com.raltevo.android.vhbuildertools.productdetail

class DismissHandler(private val fragment: ProductDetailsFragment) : Function0<Unit> {
    override fun invoke() {
            fragment.sizeBottomSheetHelper.dismiss()
        }
}
