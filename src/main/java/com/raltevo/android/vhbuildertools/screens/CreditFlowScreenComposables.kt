package com.raltevo.android.vhbuildertools.screens

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.uo.d
import com.raltevo.android.vhbuildertools.vo.e

/*
 * The credit flow's destination screens from ComposeScreensKt called from the
 * source-level destinations (changeaddressnav), as CreditScreenComposables.kt does for the step-one pieces:
 * each runs the piece at the current composer with changed = 0 (every argument uncertain).
 */

/** [addressSelectionScreen] (the change-address sheet hosting the address picker graph) from source-level code. */
@Composable
fun addressSelectionScreen(navigator: d, selectedAddressId: String, resultBackNavigator: e): Unit =
    addressSelectionScreen(navigator, selectedAddressId, resultBackNavigator, currentJ1Composer, 0)

/** [enterAddressManually] (the previous-address sheet, handing the address back) from source-level code. */
@Composable
fun enterAddressManually(resultBackNavigator: e): Unit =
    enterAddressManually(resultBackNavigator, currentJ1Composer, 0)

/** [documentScreen] (credit document [documentIndex] of [viewModel]'s documents) from source-level code. */
@Composable
fun documentScreen(navigator: d, viewModel: CreditCheckViewModel, documentIndex: Int): Unit =
    documentScreen(navigator, viewModel, documentIndex, currentJ1Composer, 0)
