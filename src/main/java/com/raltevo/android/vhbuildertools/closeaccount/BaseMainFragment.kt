package com.raltevo.android.vhbuildertools.closeaccount

import android.content.Context
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of [CloseAccountFragment]: the main screen's base fragment
 * (mainscreen.BaseMainFragment) that, on attach, builds the fragment's component from its
 * activity's (through Hilt's [FragmentComponentManager]) and fills the page's injected fields from
 * the singleton component, once.
 */
abstract class BaseMainFragment :
    com.raltevo.android.vhbuildertools.mainscreen.BaseMainFragment(), GeneratedComponentManager<Any> {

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
        val page = this as CloseAccountFragment
        page.analyticsService = component.module.analyticsServiceProvider.get()
    }
}
