/*
 * Handles a click on AddressNewOrEditFragment, with index choosing the action. Index 0 turns
 * loading on, shows the suggestion list only when its adapter holds suggestions, and moves focus
 * to the shipping container. Any other index records a delivery-to-address event, hides the
 * keyboard, stores the selected address, rebuilds the error boxes for the address, shipping and
 * name fields, and then either submits or scrolls to the errors. All the state it touches is the
 * fragment's viewModel and binding, reached through run.
 */
package com.raltevo.android.vhbuildertools.address3

import android.view.View
import com.raltevo.android.vhbuildertools.cart.ActivityUtils
import com.raltevo.android.vhbuildertools.addressui.AddressSuggestionAdapter
import com.raltevo.android.vhbuildertools.analytics3.DeliveryType
import com.raltevo.android.vhbuildertools.analytics3.DeliveryTypeInteractionEvent

internal class AddressClickListener(
    private val fragment: AddressNewOrEditFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.run {
                    viewModel.loadingData.value = true
                    // The cast throws if the recycler's adapter is null or not an
                    // AddressSuggestionAdapter, and a count of 0 hides the suggestions.
                    val count = (binding.shippingLayout.suggestionsRecycler.adapter as AddressSuggestionAdapter).suggestions.size
                    val isVisible = count > 0
                    viewModel.suggestionsData.value = isVisible
                    binding.shippingLayout.shippingContainer.root.requestFocus()
                }
            }
            else -> {
                fragment.run {
                    analyticsService.track(DeliveryTypeInteractionEvent(DeliveryType.DELIVERY_TO_ADDRESS))
                    activity?.let { act ->
                        ActivityUtils.hideKeyboard(act)
                    }
                    viewModel.setSelectedAddress(context)
                    // Old boxes are cleared first so that the child count checked below reflects
                    // only this click's errors.
                    binding.errorContainer.llErrorContent.removeAllViews()
                    val addressError = viewModel.errorData.addressError.value
                    val addressView = binding.addressContainer.root
                    setErrorBox(addressView, addressView.y.toInt(), addressError)
                    val shippingError = viewModel.errorData.shippingError.value
                    // For example, a container at y 40 inside a shipping layout at y 300 gives an
                    // offset of 340.
                    val shippingView = binding.shippingLayout.shippingContainer.root
                    // The shipping container is positioned relative to the shipping layout
                    setErrorBox(
                        shippingView,
                        shippingView.y.toInt() + binding.shippingLayout.root.y.toInt(),
                        shippingError
                    )
                    val nameError = viewModel.errorData.nameError.value
                    val nameView = binding.nameContainer.root
                    setErrorBox(nameView, nameView.y.toInt(), nameError)
                    // This result is published to hasErrorsData and decides between submitting and
                    // scrolling.
                    val hasErrors = binding.errorContainer.llErrorContent.childCount > 0
                    viewModel.hasErrorsData.value = hasErrors
                    if (hasErrors) scrollToSuggestion(
                        binding.errorContainer.root,
                        binding.errorContainer.root.y.toInt()
                    )
                    if (!hasErrors) {
                        submitAddress()
                    } else {
                        scrollToSuggestion(
                            binding.errorContainer.llErrorContent,
                            binding.errorContainer.llErrorContent.y.toInt()
                        )
                    }
                }
            }
        }
    }
}
