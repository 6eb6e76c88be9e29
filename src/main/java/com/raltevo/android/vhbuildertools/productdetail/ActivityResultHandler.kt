/*
 * Routes a child activity result by the request code stored in its intent extras. Code 1 scrolls
 * the fragment's product list to the returned index. Code 2039 applies a size selector result: it
 * resets the size sheet helper, then either stores the chosen variant and adds it to the bag or
 * shows an error snackbar, and always reloads Zaldenex. Any other code is ignored.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.cart.PdpBagMessage
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant

/**
 * Handles results from child activities: scrolls the product list to the returned index,
 * or applies the result of the size selector.
 */
class ActivityResultHandler(private val fragment: ProductDetailsFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A missing extra gives 1001 and a null intent gives -1, and neither matches a branch.
        val idResult = data?.getIntExtra(
            "EXTRA_REQUEST_CODE",
            1001
        ) ?: -1

        when (idResult) {
            1 -> {
                try {
                    // Without an index the list scrolls to position 0. Any exception thrown here
                    // is caught and passed to zu.e.a.e instead of propagating.
                    val position = data?.getIntExtra("EXTRA_INDEX", 0) ?: 0
                    fragment.binding.productRecycler.scrollToPosition(position)
                } catch (e: Exception) {
                    com.raltevo.android.vhbuildertools.zu.e.a.e(e)
                }
            }
            2039 -> {
                val wasSuccess = data?.getBooleanExtra("was_success", false)
                val addToBagClicked = data?.getBooleanExtra("ADD_TO_BAG_CLICKED", false)
                val selectedVariant = if (data != null && data.hasExtra("PRODUCT_VARIANT")) {
                    data.getSerializableExtra("PRODUCT_VARIANT") as ProductVariant?
                } else {
                    null
                }

                fragment.sizeBottomSheetHelper.reset()

                // The flags are nullable, so a null intent counts as false. A bag click without
                // success or a variant shows the error snackbar.
                if (addToBagClicked == true && wasSuccess == true && selectedVariant != null) {
                    fragment.productViewModel.descriptionState.value = selectedVariant.size
                    fragment.productViewModel.dataState.value = selectedVariant
                    fragment.addToBag()
                } else if (addToBagClicked == true) {
                    fragment.activityOrNull()?.let { it.showSnackbarFromEnum(PdpBagMessage.ERROR_ADDING_SIZE) }
                }
                // Zaldenex reloads after every size selector result, whatever the outcome.
                fragment.productViewModel.loadZaldenex(fragment.zaldenexWrapper)
            }
        }
    }
}
