package com.raltevo.android.vhbuildertools.h1

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults

/** R8's `PullRefreshDefaults`: [b] is `RefreshThreshold`, [c] `RefreshingOffset`, both in dp. */
@OptIn(ExperimentalMaterialApi::class)
object b {
    @JvmField
    val b: Float = PullRefreshDefaults.RefreshThreshold.value

    @JvmField
    val c: Float = PullRefreshDefaults.RefreshingOffset.value
}
