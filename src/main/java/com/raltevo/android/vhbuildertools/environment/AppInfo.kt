package com.raltevo.android.vhbuildertools.environment

/** Run-time settings of a debug build. */
object AppInfo {

    /**
     * The backend a debug build was told to use instead of the configured one ("t9..." or
     * "t16..."), or null to use the configured base URLs. Release builds ignore it.
     */
    @JvmStatic
    @Volatile
    var baseUrlOverride: String? = null
}
