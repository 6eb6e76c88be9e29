package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The product list page's content that captures nothing (the page's composable singletons): [TrackingScreenContent]
 * lays it out inside the app theme with the page's analytics service provided ([AnalyticsTrackingContent]).
 */
internal object ProductListComposables {

    /**
     * The product list ([ProductList]) of the page's [PlpViewModel]: the one the fragment holds, found through the
     * composition's view-model owner (the fragment, whose view the list is).
     */
    @Suppress("UNCHECKED_CAST")
    val content: (Composer, Int) -> Unit = { composer, _ ->
        val list: @Composable () -> Unit = { ProductList(viewModel<PlpViewModel>()) }
        (list as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * `CompositionLocalProvider(value, content)` as the decompiled content calls it: [content] with [value] provided, at
 * the position of the real [composer].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun CompositionLocalProvider(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val provided: @Composable () -> Unit = {
        androidx.compose.runtime.CompositionLocalProvider(value) { content(currentComposer, 0) }
    }
    (provided as (Composer, Int) -> Unit).invoke(composer, 0)
}
