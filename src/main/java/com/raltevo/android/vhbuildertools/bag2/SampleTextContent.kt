package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.AddressFormKt

/** Items header filled with fixed sample text. */
internal val SampleTextContent: @Composable () -> Unit = { AddressFormKt.ItemsInBagHeader("Test", "500") }
