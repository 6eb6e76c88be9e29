/*
 * Handles an activity result by reading EXTRA_REQUEST_CODE from its intent and acting on two
 * codes. Code 1 scrolls the product list to EXTRA_INDEX. Code 2039 always dismisses the size
 * bottom sheet. When the result reports a successful add-to-bag with a variant, code 2039 also
 * stores that variant's size and the variant in the view model and adds it to the bag.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.cart.PdpBagMessage
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant

class ProductActivityResultHandler(
    private val fragment: ProductDetailsFragment,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val intent = result.data
        // A missing intent gives -1 and a missing extra gives 1001. Neither matches a handled
        // case, so the result is ignored.
        val requestType = intent?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1

        when (requestType) {
            1 -> {
                try {
                    val position = intent?.getIntExtra("EXTRA_INDEX", 0)
                    // An exception thrown while scrolling is logged and not propagated.
                    fragment.binding.productRecycler.scrollToPosition(position ?: 0)
                } catch (e: Exception) {
                    Logger3.e(e)
                }
            }

            2039 -> {
                val wasSuccess = intent?.getBooleanExtra("was_success", false)
                val wasAddToBag = intent?.getBooleanExtra("ADD_TO_BAG_CLICKED", false)
                val productVariant = if (intent != null && intent.hasExtra("PRODUCT_VARIANT")) {
                    intent.getSerializableExtra("PRODUCT_VARIANT") as ProductVariant?
                } else {
                    null
                }
                // The sheet is dismissed for every 2039 result, whatever the extras contain.
                fragment.sizeBottomSheetHelper.dismiss()

                // Without an intent, nothing below runs, including loadZaldenex.
                intent?.let {
                    fragment.productViewModel
                }?.apply {
                    // Both flags must be true and a variant must be present. For example,
                    // ADD_TO_BAG_CLICKED true with was_success false shows the size error snackbar
                    // instead.
                    if (wasAddToBag == true && wasSuccess == true && productVariant != null) {
                        descriptionState.value = productVariant.size
                        dataState.value = productVariant
                        fragment.addToBag()
                    } else if (wasAddToBag == true) {
                        fragment.getMainActivity()?.let { activity ->
                            activity.showSnackbarFromEnum(PdpBagMessage.ERROR_ADDING_SIZE)
                        }
                    }
                    // This runs after either branch, including when add-to-bag was not clicked.
                    loadZaldenex(fragment.zaldenexWrapper)
                }
            }
        }
    }
}
