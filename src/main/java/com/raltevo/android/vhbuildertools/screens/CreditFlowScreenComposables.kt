package com.raltevo.android.vhbuildertools.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.compose.currentBackStackEntryAsState
import com.ramcosta.composedestinations.rememberNavHostEngine
import com.raltevo.android.vhbuildertools.changeaddressnav.AddAddressDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.ChangeAddressDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.ManualAddressScreen
import com.raltevo.android.vhbuildertools.gw.NavGraphs
import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.xo.LibraryDestination
import com.raltevo.android.vhbuildertools.xo.LibraryNavGraph
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel
import com.raltevo.android.vhbuildertools.credit2.a6
import com.raltevo.android.vhbuildertools.credit2.e6
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.k40.h as ComposableLambdas
import com.raltevo.android.vhbuildertools.mi.v as BackHandlers
import com.raltevo.android.vhbuildertools.uo.d
import com.raltevo.android.vhbuildertools.vo.e

/*
 * Source-level forms of the credit flow's sheet screens of the compiled ComposeScreensKt / ComposeScreenHelpersKt, for
 * the destinations in the build (changeaddressnav): each is the sheet scaffold (address2.y0.c: title, content) plus
 * the system-back handler, as the compiled function draws them, at the current composer.
 */

/**
 * [addressSelectionScreen] (the change-address sheet hosting the address picker graph) from source-level code: the
 * sheet titled after the graph's current destination (change address; add new address; enter address manually),
 * with a back arrow away from the start that goes back in the sheet's graph ([com.raltevo.android.vhbuildertools.pw.l]);
 * the graph's own host ([com.raltevo.android.vhbuildertools.pw.q]) as its content, the chosen address going back
 * through [resultBackNavigator]. System back goes up in the credit flow ([navigator]).
 */
@Composable
fun addressSelectionScreen(navigator: d, selectedAddressId: String?, resultBackNavigator: e) {
    val engine = rememberNavHostEngine()
    val navController = engine.rememberNavController()
    val hostController = remember(navController) { y1(navController) }
    val graph = LibraryNavGraph.of(NavGraphs.changeAddressGraph)
    val backStackEntry by navController.currentBackStackEntryAsState()
    val current = (backStackEntry?.destination?.route?.let { graph.destinationsByRoute[it] } as? LibraryDestination)?.spec
        ?: ChangeAddressDestination
    val composer = currentJ1Composer
    y0.c(
        ComposeScreensKt.getStringRes(
            composer,
            when (current) {
                AddAddressDestination -> l.add_new_address
                ManualAddressScreen -> l.enter_address_manually
                else -> l.change_address
            },
        ),
        current != ChangeAddressDestination,
        remember(hostController) { com.raltevo.android.vhbuildertools.pw.l(hostController) },
        ComposableLambdas.H(
            composer, -2061975397,
            com.raltevo.android.vhbuildertools.pw.q(engine, hostController, resultBackNavigator, selectedAddressId),
        ),
        composer, 3072, 0,
    )
    BackHandlers.b(false, remember(navigator) { com.raltevo.android.vhbuildertools.pw.r(navigator) }, composer, 0, 1)
}

/** The previous-address sheet: the manual address form ([com.raltevo.android.vhbuildertools.qw.d0]), handing the address back. */
@Composable
fun enterAddressManually(resultBackNavigator: e) {
    val composer = currentJ1Composer
    y0.c(
        ComposeScreensKt.getStringRes(composer, l.enter_address_manually), false, null,
        ComposableLambdas.H(composer, 1167267932, com.raltevo.android.vhbuildertools.qw.d0(resultBackNavigator)),
        composer, 3072, 6,
    )
    BackHandlers.b(false, remember(resultBackNavigator) { com.raltevo.android.vhbuildertools.qw.e0(resultBackNavigator) }, composer, 0, 1)
}

/** Credit document [documentIndex] of [viewModel]'s documents: its title over its body ([e6]); back goes up. */
@Composable
fun documentScreen(navigator: d, viewModel: CreditCheckViewModel, documentIndex: Int) {
    val uiState by viewModel.uiState.collectAsState()
    val document = uiState.documents[documentIndex]
    val composer = currentJ1Composer
    y0.c(
        ComposeScreensKt.getStringRes(composer, document.position), false, null,
        ComposableLambdas.H(composer, -298694954, e6(document)),
        composer, 3072, 6,
    )
    BackHandlers.b(false, remember(navigator) { a6(navigator) }, composer, 0, 1)
}
