package com.raltevo.android.vhbuildertools.activityresult

/** Renamed copy of [androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult]. */
typealias LaunchForResultContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
