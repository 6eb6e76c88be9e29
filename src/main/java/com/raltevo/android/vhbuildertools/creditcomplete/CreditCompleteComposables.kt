package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer

/*
 * The shared credit pieces of ComposeScreensKt under the names and parameters the complete screen
 * calls them by, run at the current composer with changed = 0 (every argument uncertain).
 */

/** The credit [limit] with its [apr] line ([com.raltevo.android.vhbuildertools.screens.creditLimitAndApr]). */
@Composable
internal fun creditLimitAndApr(limit: String, apr: String): Unit =
    com.raltevo.android.vhbuildertools.screens.creditLimitAndApr(limit, apr, currentJ1Composer, 0)

/**
 * The top bar titled with the credit [brand] and no back arrow
 * ([com.raltevo.android.vhbuildertools.screens.creditBrandHeader] with its navigation left out:
 * default bit 0x2).
 */
@Composable
internal fun creditBrandHeader(brand: String): Unit =
    com.raltevo.android.vhbuildertools.screens.creditBrandHeader(brand, null, currentJ1Composer, 0, 2)
