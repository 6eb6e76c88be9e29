package com.raltevo.android.vhbuildertools.deliverysubscription

import android.view.View
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.sorting.PageItem
import com.raltevo.android.vhbuildertools.tx.PageNavigator

// What the unlimited delivery page calls on itself and on its helpers.

/** Leaves the page, as the system back does ([view] is the tapped view, if any). */
@Suppress("UNUSED_PARAMETER")
fun UnlimitedDeliveryPdpFragment.goBack(view: View?) {
    activity?.onBackPressedDispatcher?.onBackPressed()
}

/** Opens the subscription product again, which reloads this page ([RefreshBagAction]). */
fun UnlimitedDeliveryPdpFragment.refreshBag() = RefreshBagAction(this).invoke()

/**
 * Keeps the loaded subscription [product] and shows the offer in place of the loading state; the
 * product then goes to the page's product answer ([ProductDetailsCallback]), which shows its price
 * and lets submit add it to the bag.
 */
fun UnlimitedDeliveryPdpFragment.setProductDetails(product: ProductDetails2) {
    viewModel.product.value = product
    binding.loadingContainer.visibility = View.GONE
    binding.contentContainer.visibility = View.VISIBLE
    binding.submitButton.visibility = View.VISIBLE
    ProductDetailsCallback(this, unlimitedDeliveryArgs?.sku ?: "").onSuccess(ProductDetailsList(listOf(product)))
}

/** [PageNavigator.findPageById], called on a navigator. */
fun PageNavigator.findPageById(id: Int): PageItem? = PageNavigator.findPageById(id)
