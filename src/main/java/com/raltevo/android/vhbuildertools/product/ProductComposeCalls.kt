package com.raltevo.android.vhbuildertools.product

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer

/** [ComposeHelpers.PriceLabel] (decompiled, composer-taking) called from source-level composables. */
@Composable
internal fun ComposeHelpers.PriceLabel(price: String, wasPrice: String?, outOfStock: Boolean) =
    PriceLabel(price, wasPrice, outOfStock, currentJ1Composer, 0)
