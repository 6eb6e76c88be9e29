package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt

/** Placeholder content showing a divider. */
internal val PlaceholderContent: @Composable () -> Unit = { CommonUtilsKt.showDivider() }
