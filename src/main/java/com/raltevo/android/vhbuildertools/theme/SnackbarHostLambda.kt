/*
 * Draws one snackbar for the given data through kc.b, with ColorPalette.primaryColor in the fifth
 * slot and null, false or zero for the other options.
 */
package com.raltevo.android.vhbuildertools.theme

import androidx.compose.material.SnackbarData
import com.raltevo.android.vhbuildertools.a1.kc
import com.raltevo.android.vhbuildertools.j1.p

object SnackbarHostLambda : Function3<SnackbarData, p, Int, Unit> {
    override fun invoke(
        snackbarData: SnackbarData,
        composer: p,
        changed: Int
    ) {
        // The incoming changed value is not forwarded; the fixed 24584 and 238 are passed instead.
        kc.b(
            snackbarData,
            null,
            false,
            null,
            ColorPalette.primaryColor,
            0L,
            0L,
            0.0f,
            composer,
            24584,
            238
        )
    }
}
