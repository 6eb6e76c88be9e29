package com.raltevo.android.vhbuildertools.address2

import androidx.compose.ui.Modifier
import com.raltevo.android.tools.GlaMasker
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The compiled form of [GlaMasker] the address pieces call (`GlaMaskerKt.GlaMasker(modifier, masked, content,
 * composer, changed, default)`; imported under that name): bit 0 of [default] leaves [modifier] out, bit 1 [masked].
 */
object GlaMaskerCalls {
    @JvmStatic
    fun GlaMasker(
        modifier: Modifier?,
        masked: Boolean,
        content: Function2<p, Int, Unit>,
        composer: p,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        default: Int,
    ) = callComposable(composer) {
        GlaMasker(
            modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
            masked = if (default and 2 != 0) true else masked,
            content = content.asComposable(),
        )
    }
}
