package com.raltevo.android.vhbuildertools.a30

import android.content.Context
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's generated base of the @AndroidEntryPoint [LoyaltyFaqFragment], over the class it names as
 * its superclass (payment2.BaseFragment): on attach it builds the fragment's component from its
 * activity's (through Hilt's [FragmentComponentManager]) and fills the page's injected fields from
 * the singleton component, once. Every subclass must be a LoyaltyFaqFragment.
 */
abstract class Hilt_LoyaltyFaqFragment :
    com.raltevo.android.vhbuildertools.payment2.BaseFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    private fun inject() {
        if (injected) return
        injected = true
        val component = generatedComponent() as FragmentComponentImpl
        (this as LoyaltyFaqFragment).analyticsService = component.module.analyticsServiceProvider.get()
    }
}
