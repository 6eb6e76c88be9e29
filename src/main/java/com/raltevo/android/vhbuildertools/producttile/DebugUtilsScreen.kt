/*
 * Builds the debug environment screen over its view model. DebugUtilsScreen chooses between the
 * passed view model and none, then runs DebugUtilsRoute. DebugUtilsRoute gets a Hilt view model
 * when none was passed and collects its state. It also finds the hosting activity, wraps the back,
 * pick and apply actions, and hands everything to EnvironmentScreen.
 */
package com.raltevo.android.vhbuildertools.producttile

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.raltevo.android.vhbuildertools.environment.DebugUtilsViewModel
import com.raltevo.android.vhbuildertools.environment.FinishActivityAction
import com.raltevo.android.vhbuildertools.environment.RestartAppAction
import com.raltevo.android.vhbuildertools.environment.SetEnvironmentReference
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The screen over [viewModel] (Hilt's when bit 0 of [defaults] is set): back finishes the activity, a pick updates
 * the view model's state, Apply runs [RestartAppAction].
 */
internal fun DebugUtilsScreen(viewModel: DebugUtilsViewModel?, composer: p?, changed: Int, defaults: Int) {
    // Bit 0 of defaults marks viewModel as left at its default, so even a non-null argument is
    // dropped; for example, defaults 1 passes null on.
    val given = if (defaults and 1 != 0) null else viewModel
    callComposable(checkNotNull(composer)) { DebugUtilsRoute(given) }
}

@Composable
private fun DebugUtilsRoute(given: DebugUtilsViewModel?) {
    // Hilt supplies a view model only when none came through.
    val viewModel = given ?: hiltViewModel<DebugUtilsViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    val activity = LocalContext.current.findActivity()
    // Each action is rebuilt only when its keys change, so recompositions reuse the same
    // instances.
    val onNavigateBack = remember(activity) { FinishActivityAction(activity) }
    val onSelectEnvironment = remember(viewModel) { SetEnvironmentReference(viewModel) }
    val onApply = remember(viewModel, activity) { RestartAppAction(viewModel, activity) }
    EnvironmentScreen(uiState, onNavigateBack, onSelectEnvironment, onApply, currentJ1Composer, 0)
}

/** The activity this context is, or wraps. */
private fun Context.findActivity(): Activity {
    var context: Context = this
    // Unwraps baseContext step by step until an Activity appears; a context that is neither an
    // Activity nor a ContextWrapper throws IllegalStateException.
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext ?: error("The debug screen runs outside an activity")
    }
    return context
}
