package com.raltevo.android.vhbuildertools.environment

/** The build's environment as the Compose helpers read it: [isDebugBuild] is [BuildConfig.DEBUG]. */
object AppEnvironment {
    /** Whether this is a debug build (debug-only keys and paths). */
    val isDebugBuild: Boolean
        get() = BuildConfig.DEBUG
}
