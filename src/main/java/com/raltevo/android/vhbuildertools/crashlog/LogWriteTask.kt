package com.raltevo.android.vhbuildertools.crashlog

/** The Crashlytics log write under its renamed name; see [com.raltevo.android.vhbuildertools.lk.y]. */
typealias LogWriteTask = com.raltevo.android.vhbuildertools.lk.y
