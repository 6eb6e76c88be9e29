package com.raltevo.android.vhbuildertools.wishlist

import android.app.Activity
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import com.raltevo.android.vhbuildertools.a1.ya
import com.raltevo.android.vhbuildertools.ct.j

@Composable
fun j<SealedBase>.observeAndDisplaySnackbars(
    scaffoldState: ya,
    navigate: () -> Unit
) {
    // A context that is not an Activity yields null, which makes the collector drop every event. In the app the
    // context is the fragment's Hilt wrapper around the activity (WishlistRoute reads the host as its base context).
    // GUESSED: unwrapped here, else every wishlist snackbar was dropped.
    val context = com.raltevo.android.vhbuildertools.r2.m2.b.current
    val activity = context as? Activity ?: (context as? com.raltevo.android.vhbuildertools.hq.n)?.baseContext as? Activity
    val resources: Resources = com.raltevo.android.vhbuildertools.mi.v.A()

    // A new collector is built on every call of this function with the current activity and
    // resources.
    val collectAction = SnackbarMessageCollector(
        activity = activity,
        scaffoldState = scaffoldState,
        resources = resources,
        navigate = navigate
    )

    val lifecycleOwner = com.raltevo.android.vhbuildertools.r2.m2.d.current

    com.raltevo.android.vhbuildertools.j1.b1.c(Unit) {
        val launcher = LifecycleActionCoroutine(
            lifecycleOwner = lifecycleOwner,
            observableFlow = this@observeAndDisplaySnackbars,
            minActiveState = Lifecycle.State.STARTED,
            action = { input -> collectAction(input) }
        )
        // Each run of this block hands over a freshly built launcher.
        launcher()
    }
}
