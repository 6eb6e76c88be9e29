/*
 * Registers the filter groups destination with a manual composable calls builder.
 * BottomSheetNavContent hands this shared instance to consentNavGraph.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.destinations.FilterGroupsDestination
import com.raltevo.android.vhbuildertools.helpers.addComposable
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder
import kotlin.jvm.internal.Lambda

class NavHostBuilder : Lambda<Unit>(1), Function1<ManualComposableCallsBuilder, Unit> {
    override fun invoke(graphBuilder: ManualComposableCallsBuilder) {
        // Binds FilterGroupsDestination to ScreenRoutes.filtersRoute through the addComposable
        // helper, using the builder supplied by the caller.
        addComposable(graphBuilder, FilterGroupsDestination, ScreenRoutes.filtersRoute)
    }

    companion object {
        @JvmField
        val instance: NavHostBuilder = NavHostBuilder()
    }
}
