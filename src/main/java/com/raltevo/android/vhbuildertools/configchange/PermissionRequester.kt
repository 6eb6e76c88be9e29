package com.raltevo.android.vhbuildertools.configchange

/** Renamed copy of [androidx.core.app.ActivityCompat] (runtime permission requests). */
typealias PermissionRequester = androidx.core.app.ActivityCompat
