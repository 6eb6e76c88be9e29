/*
 * Builds the root of the product list screen, where AppTheme wraps the analytics provider and the
 * provider wraps ProductListComposables.content.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.Unit
import kotlin.jvm.functions.Function2
import com.raltevo.android.vhbuildertools.theme.AppTheme

internal class TrackingScreenContent(
    private val productListFragment: ProductListFragment
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is unused, and AppTheme gets a fixed flag constant instead.
     */
    override fun invoke(composer: Composer, changed: Int) =
        AppTheme(
            content = composableLambda(
                composer,
                291408392,
                true,
                AnalyticsTrackingContent(productListFragment)
            ),
            composer = composer,
            changed = 0x6
        )
}
