/*
 * Builds the change-address navigation graph inside a bottom sheet's column. It runs as a
 * ColumnScope extension and calls consentNavGraph with NavGraphs.changeAddressGraph, the graph
 * provider and the navigation controller. Its builder then maps three destinations to route
 * objects. Every route gets the same ResultBackNavigator, so whichever screen finishes hands its
 * result back through one channel.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.consentNavGraph
import com.raltevo.android.vhbuildertools.changeaddressnav.AddAddressDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.ChangeAddressDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.ManualAddressScreen
import com.raltevo.android.vhbuildertools.engine.NavGraphProvider
import com.raltevo.android.vhbuildertools.helpers.addComposable
import com.raltevo.android.vhbuildertools.gw.NavGraphs
import com.raltevo.android.vhbuildertools.navigation.NavigationController
import com.raltevo.android.vhbuildertools.shop2.ResultBackNavigator

class BottomSheetContent(
    private val engine: NavGraphProvider,
    private val navController: NavigationController,
    private val resultBackNavigator: ResultBackNavigator,
    private val selectedAddressId: String?
) {
    @Composable
    operator fun ColumnScope.invoke() {
        consentNavGraph(
            navGraph = NavGraphs.changeAddressGraph,
            engine = engine,
            navController = navController
        ) {
            // Only the select route receives selectedAddressId, so the preselected address reaches
            // just the list screen.
            addComposable(
                ChangeAddressDestination,
                SelectAddressRoute(resultBackNavigator, selectedAddressId)
            )
            addComposable(
                AddAddressDestination,
                ResultRoute(resultBackNavigator)
            )
            addComposable(
                ManualAddressScreen,
                ResultPlaceholderRoute(resultBackNavigator)
            )
        }
    }
}
