package com.raltevo.android.vhbuildertools.runtime

/** Another name of [UpdaterScopes]. */
typealias ComposerCompat = UpdaterScopes
