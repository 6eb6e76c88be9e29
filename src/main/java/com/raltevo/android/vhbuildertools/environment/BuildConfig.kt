package com.raltevo.android.vhbuildertools.environment

/**
 * Build-type constants of the app: this is the release build, so debug-only paths (base-URL
 * overrides, debug config files and keys) stay off.
 */
object BuildConfig {
    const val DEBUG: Boolean = false

    /** Same as [DEBUG]. */
    const val isDebug: Boolean = DEBUG

    /** Same as [DEBUG]. */
    const val debug: Boolean = DEBUG
}
