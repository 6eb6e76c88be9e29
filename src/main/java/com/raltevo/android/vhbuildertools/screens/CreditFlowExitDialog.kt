/*
 * Shows the credit flow's exit confirmation sheet and builds its content. ExitConfirmationDialog
 * reads the analytics service and the hosting activity during composition. It hands them with the
 * navigator to the sheet scaffold, then adds a system-back handler. ExitDialog lays out the
 * explanation and two full-width buttons. Each button calls a wrapper of onResult that is
 * remembered per onResult. The two functions share no state; they only receive their callbacks.
 */
package com.raltevo.android.vhbuildertools.screens

import android.app.Activity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.components.PrimaryButton
import com.raltevo.android.vhbuildertools.unit.textUnitOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.analytics3.g1
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.k40.h as ComposableLambdas
import com.raltevo.android.vhbuildertools.mi.v as BackHandlers
import com.raltevo.android.vhbuildertools.vo.e

/**
 * Source-level form of ComposeScreenHelpersKt's ExitConfirmationDialog for the ExitConfirmationBottomSheet
 * destination: the sheet scaffold (address2.y0.c) with the exit question, plus the system-back handler.
 */
@Composable
fun ExitConfirmationDialog(resultBackNavigator: e) {
    val composer = currentJ1Composer
    // The cast throws a ClassCastException if the value looked up under g1.a is not an
    // AnalyticsService.
    val analytics = composer.m(g1.a) as AnalyticsService
    // This is null when the context is not an Activity, and that null is passed on to the content
    // lambda unchanged.
    val activity = LocalContext.current as? Activity
    y0.c(
        ComposeScreensKt.getStringRes(composer, com.raltevo.android.vhbuildertools.gw.o.exit_confirmation_title), false, null,
        ComposableLambdas.H(composer, -1888873122, com.raltevo.android.vhbuildertools.lw.c(resultBackNavigator, analytics, activity)),
        composer, 3072, 6,
    )
    // Keyed on resultBackNavigator, so the back callback is rebuilt only when the navigator
    // changes, not on every recomposition.
    BackHandlers.b(false, remember(resultBackNavigator) { com.raltevo.android.vhbuildertools.lw.d(resultBackNavigator) }, composer, 0, 1)
}

/**
 * The exit question (source-level form of ComposeScreenHelpersKt's ExitDialog): the explanation, then "continue
 * application" (a primary button reporting CloseClicked to [onResult], [com.raltevo.android.vhbuildertools.lw.f]) and
 * "cancel application" (a text button reporting BackClicked, [com.raltevo.android.vhbuildertools.lw.g]).
 */
@Composable
fun ExitDialog(onResult: (Any?) -> Unit) {
    androidx.compose.foundation.layout.Column(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
    ) {
        // Both buttons share this one modifier so they span the padded column's full width alike.
        val fullWidth = androidx.compose.ui.Modifier.fillMaxWidth()
        // The 20dp gaps separate the text from the buttons; the final 12dp spacer pads the sheet's
        // foot.
        Spacer(androidx.compose.ui.Modifier.height(20.dp))
        Text(
            text = stringResource(com.raltevo.android.vhbuildertools.gw.o.exit_confirmation_content),
            fontSize = textUnitOf(com.raltevo.android.vhbuildertools.d50.l.d),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
        Spacer(androidx.compose.ui.Modifier.height(20.dp))
        // Keyed on onResult, so the wrapper survives recomposition until a new callback arrives;
        // the same holds for onCancel.
        val onContinue = remember(onResult) { com.raltevo.android.vhbuildertools.lw.f(onResult) }
        PrimaryButton(stringResource(com.raltevo.android.vhbuildertools.gw.o.continue_application), fullWidth) { onContinue() }
        Spacer(androidx.compose.ui.Modifier.height(20.dp))
        val onCancel = remember(onResult) { com.raltevo.android.vhbuildertools.lw.g(onResult) }
        TextButton(onClick = { onCancel() }, modifier = fullWidth) {
            Text(
                stringResource(com.raltevo.android.vhbuildertools.gw.o.cancel_application),
                color = c0.unpack(com.raltevo.android.vhbuildertools.d50.a.f),
            )
        }
        Spacer(androidx.compose.ui.Modifier.height(12.dp))
    }
}
