package com.raltevo.android.vhbuildertools.pw

import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.spec.NavHostEngine
import com.raltevo.android.vhbuildertools.changeaddress.ResultPlaceholderRoute
import com.raltevo.android.vhbuildertools.changeaddress.ResultRoute
import com.raltevo.android.vhbuildertools.changeaddressnav.AddAddressDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.ChangeAddressDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.ManualAddressScreen
import com.raltevo.android.vhbuildertools.gw.NavGraphs
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.screens.SelectAddress
import com.raltevo.android.vhbuildertools.uo.d
import com.raltevo.android.vhbuildertools.vo.e
import com.raltevo.android.vhbuildertools.xo.LibraryDestination
import com.raltevo.android.vhbuildertools.xo.LibraryNavGraph

/**
 * The content of [com.raltevo.android.vhbuildertools.screens.addressSelectionScreen]: the change-address graph
 * ([NavGraphs.changeAddressGraph]) in its own nav host ([engine], [navController]). Its start, the select-address
 * screen, is composed by hand (as changeaddress.BottomSheetContent registers it) so that the chosen address goes back
 * through the sheet's [resultBackNavigator] -- to the sheet's caller -- and so that it gets [selectedAddressId]; the
 * graph's navigator takes it on to manual entry or a new address, which BottomSheetContent composes by hand as well
 * (ResultPlaceholderRoute, ResultRoute), their address going back through the same navigator.
 */
class q(
    private val engine: NavHostEngine,
    private val navController: y1,
    private val resultBackNavigator: e,
    private val selectedAddressId: String?,
) : Function3<Any?, p, Int, Unit> {

    override fun invoke(scope: Any?, composer: p, changed: Int) {
        val graph = LibraryNavGraph.of(NavGraphs.changeAddressGraph)
        val selectAddress = graph.destinationsByRoute.getValue(ChangeAddressDestination.a()) as LibraryDestination
        callComposable(composer) {
            DestinationsNavHost(
                navGraph = graph,
                engine = engine,
                navController = navController.hostController,
            ) {
                composable(selectAddress) {
                    SelectAddress(
                        navigateToManual = d(destinationsNavigator),
                        navigateBack = resultBackNavigator,
                        selectedAddressId = selectedAddressId,
                    )
                }
                // The new-address search and the manual form hand their address back through the sheet's navigator too.
                composable(graph.destinationsByRoute.getValue(AddAddressDestination.a()) as LibraryDestination) {
                    ResultRoute(com.raltevo.android.vhbuildertools.wo.e(this), resultBackNavigator)
                }
                composable(graph.destinationsByRoute.getValue(ManualAddressScreen.a()) as LibraryDestination) {
                    ResultPlaceholderRoute(com.raltevo.android.vhbuildertools.wo.e(this), resultBackNavigator)
                }
            }
        }
    }
}
