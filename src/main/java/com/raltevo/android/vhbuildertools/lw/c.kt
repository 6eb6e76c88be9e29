package com.raltevo.android.vhbuildertools.lw

import android.app.Activity
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.bottomsheet2.BackClicked
import com.raltevo.android.vhbuildertools.bottomsheet2.CloseClicked
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.screens.ExitDialog
import com.raltevo.android.vhbuildertools.vo.e

/**
 * The content of the exit-confirmation sheet ([com.raltevo.android.vhbuildertools.screens.ExitConfirmationDialog]):
 * the [ExitDialog], as bottomsheet2.BottomSheetContent wires it. Continuing ([CloseClicked]) closes the sheet with
 * true through [resultBackNavigator]; cancelling the application ([BackClicked]) finishes [activity] (nothing when
 * the context was not an activity).
 *
 * [analytics] is kept as the caller passes it: the click events the twin logs are not defined in the app, so none
 * is logged here.
 */
class c(
    private val resultBackNavigator: e,
    @Suppress("unused") private val analytics: AnalyticsService,
    private val activity: Activity?,
) : Function3<Any?, p, Int, Unit> {

    private val onResult: Function1<Any?, Unit> = { event ->
        when (event) {
            is CloseClicked -> resultBackNavigator.b(true, false)
            is BackClicked -> activity?.finish()
        }
    }

    override fun invoke(scope: Any?, composer: p, changed: Int) {
        callComposable(composer) { ExitDialog(onResult) }
    }
}
