package com.raltevo.android.vhbuildertools.screens

import androidx.activity.ComponentActivity

/**
 * True only while the activity is neither finishing nor destroyed; both flags are read at call time.
 *
 * ComposeScreensKt.kt declares the same check on any `Activity`, but does not compile yet; the activities of the
 * start chain call it. Declared here on `ComponentActivity` (every caller's receiver is one) so that it does not
 * clash with that declaration: when both are in the build, calls pick this more specific one and give the same
 * answer. Delete this file once ComposeScreensKt.kt builds.
 */
fun ComponentActivity.isActivityAlive(): Boolean = !isFinishing && !isDestroyed
