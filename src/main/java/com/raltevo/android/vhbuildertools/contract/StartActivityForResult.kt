package com.raltevo.android.vhbuildertools.contract

/** Renamed copy of [androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult]. */
typealias StartActivityForResult = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
