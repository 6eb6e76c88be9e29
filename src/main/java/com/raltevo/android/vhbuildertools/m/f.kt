package com.raltevo.android.vhbuildertools.m

import androidx.activity.result.contract.ActivityResultContracts

/** R8 name of [ActivityResultContracts.StartActivityForResult]. */
typealias f = ActivityResultContracts.StartActivityForResult
