/*
 * Supplies the fragment's analytics service to the product list composables, so any of them that
 * reads LocalAnalyticsService gets that service.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import kotlin.Unit
import kotlin.jvm.functions.Function2
import com.raltevo.android.vhbuildertools.analytics.LocalAnalyticsService

internal class AnalyticsTrackingContent(
    private val productListFragment: ProductListFragment
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored, and a fixed flag constant is passed instead.
     */
    override fun invoke(composer: Composer, changed: Int) =
        CompositionLocalProvider(
            value = LocalAnalyticsService provides productListFragment.analyticsService,
            content = ProductListComposables.content,
            composer = composer,
            changed = 0x38
        )
}
