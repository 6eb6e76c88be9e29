package com.raltevo.android.vhbuildertools.pv

import com.raltevo.android.vhbuildertools.environment.BuildConfig

/** The build's constants as the repositories are given them: whether this is a debug build. */
class AppBuildConfig(val isDebug: Boolean = BuildConfig.DEBUG)
