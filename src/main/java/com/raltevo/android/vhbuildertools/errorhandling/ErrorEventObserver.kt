package com.raltevo.android.vhbuildertools.errorhandling

/**
 * The observer of the app's reported errors (startup.StartupEventObserver): on the main screen
 * (any kind other than 0 and 1) it explains an attestation failure with a snackbar.
 */
typealias ErrorEventObserver = com.raltevo.android.vhbuildertools.startup.StartupEventObserver
