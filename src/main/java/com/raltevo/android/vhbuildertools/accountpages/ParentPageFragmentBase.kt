package com.raltevo.android.vhbuildertools.accountpages

import android.content.Context
import androidx.fragment.app.c
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * The Hilt base of [ParentPageFragment]: on attach it builds the fragment's component from its
 * activity's (through Hilt's [FragmentComponentManager]) and fills the fragment's analytics
 * service from the singleton component, once.
 */
abstract class ParentPageFragmentBase : c(), GeneratedComponentManager<Any> {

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
        (this as ParentPageFragment).analyticsService = component.module.analyticsServiceProvider.get()
    }

    /** The hosting activity when it is the main activity, else null. */
    fun findMainActivity(): MainActivity? = activity as? MainActivity
}
