package uk.co.ralvavio.nbrownapp.screens.splash

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.mainscreen.MainActivityIntents
import com.raltevo.android.vhbuildertools.startup.StartupSuspendAction
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

// The calls the start screen makes under the names its compiled form used.

/** The main screen's intent with no message to show and no page to open (its home tab). */
fun MainActivity.Companion.createIntentWithDefaults(context: Context): Intent =
    MainActivityIntents.createIntent(context)

/** Logs the event [eventType] with [action] on this screen. */
fun ScreenTracker.trackEvent(eventType: String, action: String) = sendEvent(eventType, action)

/** Runs the start-up action (its suspend body). */
suspend fun StartupSuspendAction.invoke() = run()

/**
 * Observes this "start-up ready" value for as long as [owner] lives: [onReady] gets each value,
 * true once everything the start needs has loaded.
 */
fun LiveData<Any?>.observe(owner: LifecycleOwner, onReady: (Boolean) -> Unit) =
    observe(owner, Observer<Any?> { ready -> onReady(ready == true) })
