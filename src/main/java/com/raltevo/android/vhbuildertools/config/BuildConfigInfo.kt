package com.raltevo.android.vhbuildertools.config

/**
 * The installed app's version as the debug screen shows it: the version name (e.g. "6.0.4") and the
 * version code of the running build.
 */
data class BuildConfigInfo(
    val versionName: String,
    val versionCode: Int,
)
