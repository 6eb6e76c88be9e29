package com.raltevo.android.vhbuildertools.mi

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Shrunk lifecycle helpers: [t] is LifecycleOwner.lifecycleScope and [D] the viewModel() of
 * lifecycle-viewmodel-compose.
 */
object v {
    @JvmStatic
    fun t(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * The view model of [modelClass] in [owner]'s store, made by [factory] (or the store's
     * new-instance factory) from [extras]. The composer is taken only to match the callers;
     * viewModel() adds no group of its own.
     */
    @JvmStatic
    fun <VM : ViewModel> D(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        @Suppress("UNUSED_PARAMETER") composer: Any?
    ): VM {
        val provider = if (factory != null) {
            ViewModelProvider.create(owner.viewModelStore, factory, extras)
        } else {
            ViewModelProvider.create(owner.viewModelStore, ViewModelProvider.NewInstanceFactory(), extras)
        }
        return provider[modelClass.kotlin]
    }

    /** The size guide [sizeGuide]'s tables, as the size-guide screen calls it. */
    @JvmStatic
    fun j(sizeGuide: com.raltevo.android.vhbuildertools.sizeguide.SizeCategory, composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) =
        com.raltevo.android.vhbuildertools.composehelpers.ComposeHelpers.SizeGuideScreen(sizeGuide, composer, changed)

    /**
     * `BackHandler(enabled, onBack)` at the position of [composer]: while enabled (the default when bit 0 of
     * [default] is set), the system back press runs [onBack].
     */
    @JvmStatic
    fun b(enabled: Boolean, onBack: Function0<*>, composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int, default: Int) {
        val isEnabled = if (default and 1 != 0) true else enabled
        com.raltevo.android.vhbuildertools.j1.callComposable(composer) {
            androidx.activity.compose.BackHandler(isEnabled) { onBack.invoke() }
        }
    }

    /**
     * The resources of the composition's context (`resources()` of Compose UI): read again when the configuration
     * changes.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun A(): android.content.res.Resources {
        androidx.compose.ui.platform.LocalConfiguration.current
        return androidx.compose.ui.platform.LocalContext.current.resources
    }
}
