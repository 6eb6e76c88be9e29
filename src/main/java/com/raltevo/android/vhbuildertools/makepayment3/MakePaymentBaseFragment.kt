package com.raltevo.android.vhbuildertools.makepayment3

import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity
import android.content.Context
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of the make-a-payment pages that keep their own view model (the confirmation page): a card
 * payment screen ([PaymentCardFragment]: the main screen's shared model, info boxes) hosted by
 * [NativeMakeAPaymentActivity].
 */
abstract class MakePaymentBaseFragment : PaymentCardFragment() {

    /** Builds the fragment's component from its activity's (Hilt's [FragmentComponentManager]). */
    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    /**
     * Fills the confirmation page's injected fields from the singleton component, once (the Hilt
     * base's injection).
     */
    private fun inject() {
        if (injected) return
        injected = true
        val page = this as? MakeAPaymentSuccessfulFragment ?: return
        val component = componentManager.generatedComponent() as FragmentComponentImpl
        page.analyticsService = component.module.analyticsServiceProvider.get()
    }

    /** The hosting make-a-payment screen; null while detached or under another host. */
    fun getHostActivity(): NativeMakeAPaymentActivity? = activity as? NativeMakeAPaymentActivity
}
