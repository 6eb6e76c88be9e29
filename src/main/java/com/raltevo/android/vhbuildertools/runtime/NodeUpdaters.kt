package com.raltevo.android.vhbuildertools.runtime

/** Another name of [Updater]. */
typealias NodeUpdaters = Updater
