package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable

/*
 * The shared credit pieces under the names and parameters the complete screen calls them by.
 */

/** The credit [limit] with its [apr] line ([com.raltevo.android.vhbuildertools.components.creditLimitAndApr]). */
@Composable
internal fun creditLimitAndApr(limit: String, apr: String): Unit =
    com.raltevo.android.vhbuildertools.components.creditLimitAndApr(limit, apr)

/**
 * The top bar titled with the credit [brand] and no back arrow
 * ([com.raltevo.android.vhbuildertools.components.creditBrandHeader] without its navigation).
 */
@Composable
internal fun creditBrandHeader(brand: String): Unit =
    com.raltevo.android.vhbuildertools.components.creditBrandHeader(brand, null)
