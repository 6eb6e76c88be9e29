package com.raltevo.android.vhbuildertools.checkout2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.raltevo.android.vhbuildertools.h20.ApiResultViewModel

/**
 * Base of the checkout's delivery page: its Hilt base [HiltDialogFragment] (component, view-model
 * factory, context wrapper and the page's injected analytics), over [FragmentBaseMarker]'s typed
 * access to the checkout screen and its shared view model, on a card page ([PaymentCardFragment]:
 * makepayment4's FailDialogClickListener casts its PaymentCardFragment owner to CheckoutDeliveryFragment).
 */
abstract class BaseCheckoutFragment : HiltDialogFragment() {

    /** The host as the checkout screen, as a property ([getCheckoutActivity]); null while detached. */
    val checkoutActivity: uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity?
        @JvmName("checkoutActivityValue")
        get() = getCheckoutActivity()

    /**
     * The delivery page waits for all of its first loads (customer details, delivery details, cut-off,
     * address, bag) before it submits the address and picks the delivery: [MultiApiResultsHandler] does
     * that each time the view model records a load's result ([ApiResultViewModel.putResult] posts
     * `resultLiveData`). The handler has no caller in the tree; observing it here, for the page's view,
     * is GUESSED from its shape (a `ResultWrapper<Boolean>` observer over the delivery page).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = this as? CheckoutDeliveryFragment ?: return
        val handler = MultiApiResultsHandler(page)
        page.viewModel.resultLiveData.observe(viewLifecycleOwner) { handler(it) }
        bindPostcodeField(page)
    }

    /**
     * The click-and-collect postcode field and the search's input (`postcodeSearchInput`, which
     * [CheckoutDeliveryFragment.searchPostcode] reads and the view model keeps across recreation) as
     * the layout's two-way binding joins them; the page's binding (viewbinding.c1) binds no
     * expressions, so the field is joined here both ways: the field shows the input as it changes (a
     * kept postcode, the address screen's new one through [CheckoutDeliveryFragment.onPostcodeChanged]),
     * typing updates it.
     */
    private fun bindPostcodeField(page: CheckoutDeliveryFragment) {
        val field = page.binding.clickAndCollectContainer.searchLayout.postcodeInput
        val input = page.viewModel.clickAndCollectState.postcodeSearchInput
        input.observe(viewLifecycleOwner) { if (field.text?.toString().orEmpty() != it.orEmpty()) field.setText(it) }
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                if (input.value != text) input.value = text
            }
        })
    }
}
