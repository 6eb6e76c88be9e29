package com.raltevo.android.vhbuildertools.prefs

/**
 * The backend the app talks to, picked on the debug screen and stored under the "environment"
 * preference (by [toString], that is the constant's name).
 */
enum class Environment {
    QA,
    PREPROD,
    PRODUCTION,
}
