/*
 * Emits the download-PDF label as text through qe.b, resolving the string resource with the
 * composer and styling the text with the theme's text colour and font size.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens

object DownloadPdfContent : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        // R() replaces the text only when changed masked by 0xb is 2 and D() returns true; for
        // example, changed 0 masks to 0 and the label is always drawn.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            qe.b(
                getStringRes(composer, AddressErrorStrings.download_pdf),
                null,
                ColorPalette.text,
                ColorTokens.fontSize,
                null,
                t0.y0,
                null,
                0L,
                null,
                null,
                com.raltevo.android.vhbuildertools.k3.y0.W(24),
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196608,
                6,
                130002
            )
        }
    }
}
