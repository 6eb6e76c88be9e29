package com.raltevo.android.vhbuildertools.contracts

/** Renamed copy of [androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult]. */
typealias StartActivityForResultContract = com.raltevo.android.vhbuildertools.m.f
