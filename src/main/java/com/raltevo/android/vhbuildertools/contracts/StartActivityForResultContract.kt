package com.raltevo.android.vhbuildertools.contracts

/** Renamed copy of [androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult]. */
typealias StartActivityForResultContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
