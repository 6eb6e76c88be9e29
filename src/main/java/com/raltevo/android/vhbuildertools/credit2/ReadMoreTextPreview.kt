/*
 * Passes the localized read more string to qe.b, together with the primary text colour, the medium
 * text size, 24.sp, t0.y0 and the current composer; every other argument is a fixed value.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.creditui.R
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.designsystem.AppColors
import com.raltevo.android.vhbuildertools.designsystem.AppTextSizes
import com.raltevo.android.vhbuildertools.resources.localizedString

object ReadMoreTextPreview : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The text is resolved through localizedString with the current composer, so it follows
        // the app's R.string.read_more resource rather than a hard-coded literal.
        qe.b(
            localizedString(composer, R.string.read_more),
            null,
            AppColors.textPrimary,
            AppTextSizes.medium,
            null,
            t0.y0,
            null,
            0L,
            null,
            null,
            24.sp,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            196608,
            6,
            130002,
        )
    }
}
