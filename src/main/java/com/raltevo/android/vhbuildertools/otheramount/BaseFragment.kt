package com.raltevo.android.vhbuildertools.otheramount

import android.content.Context
import android.os.Bundle
import android.view.View
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of [OtherAmountFragment]: the make-a-payment screens' base
 * (makepayment2.BaseFragment: the flow's shared amount model) that, on attach, builds the
 * fragment's component from its activity's (through Hilt's [FragmentComponentManager]) and fills
 * the page's injected fields from the singleton component, once. The page model's navigation requests
 * ([OtherAmountViewModel.navigationEvent]: the full amount paid, [OtherAmountViewModel.goToConfirmation]) open the
 * page asked for on the screen's navigator, once each.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this as OtherAmountFragment).viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            val key = event.getContentIfNotHandled() ?: return@observe
            paymentActivity()?.let { NavigationHelper.navigate(it.navigator, key) }
        }
        // The footer's Google Pay button, as the choose-amount page's.
        offerGooglePay()
    }

    /**
     * The page left (back to the choose-amount page, where nothing is chosen on return): the amount typed goes with
     * it, so it is no longer the flow's amount to pay, and the page opens empty again.
     */
    override fun onDestroy() {
        if (activity?.isChangingConfigurations != true) {
            (this as OtherAmountFragment).viewModel.resetAmount()
        }
        super.onDestroy()
    }

    private fun inject() {
        if (injected) return
        injected = true
        val component = generatedComponent() as FragmentComponentImpl
        val page = this as OtherAmountFragment
        page.analyticsService = component.module.analyticsServiceProvider.get()
    }
}
