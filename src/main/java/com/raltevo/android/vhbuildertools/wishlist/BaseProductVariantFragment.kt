package com.raltevo.android.vhbuildertools.wishlist

import android.content.Context
import com.raltevo.android.vhbuildertools.hq.n
import androidx.fragment.app.c
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of [ProductVariantFragment] (the wishlist screen): on attach it builds the
 * fragment's component from its activity's (through Hilt's [FragmentComponentManager]) and fills
 * the fragment's analytics service from the singleton component, once. Like a Hilt fragment, its
 * context is the Hilt fragment context wrapper ([n]) around the activity: the wishlist route reads
 * the host activity (its ActionsCompat) as that wrapper's base context.
 */
abstract class BaseProductVariantFragment : c(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    private var componentContext: n? = null

    /** The host's context wrapped once in Hilt's fragment context wrapper; null while detached. */
    override fun getContext(): Context? {
        val base = super.getContext() ?: return null
        return componentContext ?: n(base, this).also { componentContext = it }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    private fun inject() {
        if (injected) return
        injected = true
        val component = generatedComponent() as FragmentComponentImpl
        (this as ProductVariantFragment).analyticsService = component.module.analyticsServiceProvider.get()
    }
}
