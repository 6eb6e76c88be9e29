package com.raltevo.android.vhbuildertools.checkout2

import androidx.fragment.app.activityViewModels
import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.raltevo.android.vhbuildertools.h20.ApiResultViewModel
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of the checkout's delivery page: a card page ([PaymentCardFragment]: makepayment4's
 * FailDialogClickListener casts its PaymentCardFragment owner to CheckoutDeliveryFragment) with the
 * typed access to the checkout screen and its shared view model that [FragmentBaseMarker] gives
 * the other checkout pages.
 */
abstract class BaseCheckoutFragment : PaymentCardFragment(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** Builds the fragment's component from its activity's (Hilt's [FragmentComponentManager]). */
    private val componentManager by lazy { FragmentComponentManager(this) }

    /** The fragment's component, which Hilt's view-model factory reads its entry point from. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Hilt's view-model factory over the fragment's own, so the page's `by viewModels()` makes the bound view model. */
    override fun p(): androidx.lifecycle.ViewModelProvider.Factory =
        com.raltevo.android.vhbuildertools.gq.d.b(this, super.p())

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    /**
     * Fills the delivery page's injected fields from the singleton component, once (its Hilt base's
     * injection).
     */
    private fun inject() {
        if (injected) return
        injected = true
        val page = this as? CheckoutDeliveryFragment ?: return
        val component = componentManager.generatedComponent() as FragmentComponentImpl
        page.analyticsService = component.module.analyticsServiceProvider.get()
    }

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
     * expressions, so the field is joined here: a kept postcode is put back, typing updates it.
     */
    private fun bindPostcodeField(page: CheckoutDeliveryFragment) {
        val field = page.binding.clickAndCollectContainer.searchLayout.postcodeInput
        val input = page.viewModel.clickAndCollectState.postcodeSearchInput
        val kept = input.value
        if (!kept.isNullOrEmpty() && field.text?.toString() != kept) field.setText(kept)
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                if (input.value != text) input.value = text
            }
        })
    }

    private val sharedCheckoutViewModel = activityViewModels<CheckoutViewModel>()

    /** The checkout screen's view model, kept in the activity's store. */
    val checkoutViewModel: CheckoutViewModel
        get() = sharedCheckoutViewModel.value

    /** The host as the checkout screen; null while detached or under another activity. */
    fun getCheckoutActivity(): CheckoutActivity? = activity as? CheckoutActivity
}
