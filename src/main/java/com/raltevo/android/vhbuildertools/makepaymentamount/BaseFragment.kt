package com.raltevo.android.vhbuildertools.makepaymentamount

import android.content.Context
import android.os.Bundle
import android.view.View
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of [ChooseAmountFragment]: the make-a-payment screens' base
 * (makepayment2.BaseFragment: the flow's shared amount model) that, on attach, builds the
 * fragment's component from its activity's (through Hilt's [FragmentComponentManager]) and fills
 * the page's injected fields from the singleton component, once.
 */
abstract class BaseFragment :
    com.raltevo.android.vhbuildertools.makepayment2.BaseFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    /**
     * The page loads the account's balance each time its view is made ([ChooseAmountFragment.refresh],
     * the refresh [ResultRefreshHandler] asks for) once the customer is signed in, following the sign-in
     * state as the bag and account pages do: a signed-out customer first signs in on the screen's login,
     * whose result only registers the screen's observers. GUESSED call site: the page itself starts no load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AuthManager.getInstance().authState.observe(viewLifecycleOwner) {
            if (it?.isLoggedIn == true) {
                (this as ChooseAmountFragment).refresh()
                // The customer's details, and with them the Google Pay merchant (MID) of their trading title.
                amountState().checkoutEvents.k(ResultWrapper(CheckoutAction.INIT_CUSTOMER_DETAILS))
            }
        }
        offerGooglePay()
    }

    private fun inject() {
        if (injected) return
        injected = true
        val component = generatedComponent() as FragmentComponentImpl
        val page = this as ChooseAmountFragment
        page.analyticsService = component.module.analyticsServiceProvider.get()
    }
}
