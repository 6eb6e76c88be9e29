package com.raltevo.android.vhbuildertools.loyaltysignin

import android.content.Context
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * The Hilt base of [LoyaltySignInFragment]: the main screen's content fragment base
 * (productdetail.BaseFragment: mainActivity, mainViewModel) that, on attach, builds the fragment's
 * component from its activity's (through Hilt's [FragmentComponentManager]) and fills the page's
 * injected fields from the singleton component, once.
 */
abstract class BaseFragment :
    com.raltevo.android.vhbuildertools.productdetail.BaseFragment() {

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    private fun inject() {
        if (injected) return
        injected = true
        val component = generatedComponent() as FragmentComponentImpl
        val page = this as LoyaltySignInFragment
        page.analyticsService = component.module.analyticsServiceProvider.get()
    }
}
