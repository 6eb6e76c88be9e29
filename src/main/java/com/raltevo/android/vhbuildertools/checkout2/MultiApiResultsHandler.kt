/*
 * Reacts to a wrapped event from the delivery fragment by checking its view model's apiResults,
 * and does nothing while the content is null or any entry still has a pending status. Once none is
 * pending, it passes false to isLoading. It then either shows the first failed result in an error
 * dialog with ShowLoadingLambda, or does the following: compares the address lookup items with the
 * shipping options, shows a summary message for change types -1 and 1, refreshes the address book
 * and submits the delivery address.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.address6.AddressRepositoryFactory
import com.raltevo.android.vhbuildertools.apiresults.ApiResultUtils
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import java.math.BigDecimal

class MultiApiResultsHandler(
    private val fragment: CheckoutDeliveryFragment
) : Function1<ResultWrapper<Boolean?>, Unit> {
    override fun invoke(p1: ResultWrapper<Boolean?>) {
        val hasRelevantParams = p1.getContent()
        hasRelevantParams?.also {
            // A shallow clone is scanned so the loop works on a snapshot; the cast requires
            // apiResults to be a LinkedHashMap<Int, MultipleApiResult>.
            val map = fragment.viewModel.apiResults.clone() as LinkedHashMap<Int, MultipleApiResult>
            val pendingApiResults = LinkedHashMap<Int, MultipleApiResult>()
            for ((key, value) in map) {
                if (ApiResultType.isPendingStatus(value.status)) pendingApiResults[key] = value
            }
            // Continue only once no API call is still pending
            if (pendingApiResults.isEmpty()) {
                // Failures come from the same snapshot, and only the first one in the list is
                // shown.
                val apiFailuresList = ApiResultUtils.getFailedResults(map)
                fragment.viewModel.isLoading.k(ResultWrapper(false))
                if (apiFailuresList.isEmpty()) {
                    val shippingOptions = fragment.viewModel.shippingOptions
                    // If the lookup value is null, checkBasketChanges receives null items.
                    val addressLookup = fragment.basketService.addressLookupResponse.d()
                    val changeType = ApiResultUtils.checkBasketChanges(addressLookup?.items, shippingOptions)
                    // For example, -1 yields the bag_item_removed text, 1 the merge-cart warning,
                    // and 0 or any other value no message.
                    val message: String? = when (changeType) {
                        -1 ->
                            fragment.getString(StringResources.bag_item_removed)
                        1 ->
                            fragment.getString(StringResources.merge_cart_item_changed_warning)
                        else -> null
                    }
                    // The message is shown with false and a zero amount only if getBaseActivity()
                    // is non-null; the address refresh and submission below run either way.
                    message?.also { _ ->
                        fragment.getBaseActivity()?.showOrderSummary(false, BigDecimal.ZERO, message)
                    }
                    AddressBook.refresh(AddressRepositoryFactory.create())
                    DeliveryCheckoutViewModel.submitDeliveryAddress(fragment.viewModel, 0, true)
                } else fragment.showErrorDialog(apiFailuresList[0], ShowLoadingLambda(fragment))
            }
        }
    }

}
