package com.raltevo.android.vhbuildertools.checkout2

import androidx.fragment.app.activityViewModels
import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import android.content.Context
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of the checkout's delivery page: a card page ([PaymentCardFragment]: makepayment4's
 * FailDialogClickListener casts its PaymentCardFragment owner to CheckoutDeliveryFragment) with the
 * typed access to the checkout screen and its shared view model that [FragmentBaseMarker] gives
 * the other checkout pages.
 */
abstract class BaseCheckoutFragment : PaymentCardFragment() {

    /** Builds the fragment's component from its activity's (Hilt's [FragmentComponentManager]). */
    private val componentManager by lazy { FragmentComponentManager(this) }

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

    private val sharedCheckoutViewModel = activityViewModels<CheckoutViewModel>()

    /** The checkout screen's view model, kept in the activity's store. */
    val checkoutViewModel: CheckoutViewModel
        get() = sharedCheckoutViewModel.value

    /** The host as the checkout screen; null while detached or under another activity. */
    fun getCheckoutActivity(): CheckoutActivity? = activity as? CheckoutActivity
}
