/*
 * Composable lambda that builds one styled string and shows it as a single text element. The
 * string is the plain cant-see-your-address text, then two spaces, then the enter-manually text in
 * bold and the link colour. The string is assembled inside two nested replaceable groups, which
 * are closed in reverse order before the text is emitted.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import androidx.compose.ui.text.AnnotatedString
import com.raltevo.android.vhbuildertools.font.FontWeights
import com.raltevo.android.vhbuildertools.material.TextComposables
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.screens.StringResId
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.text.TextSpanStyle
import com.raltevo.android.vhbuildertools.theme.AppColors
import com.raltevo.android.vhbuildertools.theme.TextSizes
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.internal.Lambda

object CantSeeAddressText : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-675383431)
            val builder = AnnotatedString.Builder()
            builder.append(getStringRes(composerImpl, StringResId.cant_see_your_address))
            builder.append("  ")
            composerImpl.startReplaceableGroup(-675377292)
            val styleIndex =
                builder.pushStyle(
                    TextSpanStyle(
                        color = AppColors.linkColor,
                        fontWeight = FontWeights.bold,
                    ),
                )
            // The pop sits in finally so the pushed style is removed even if the string lookup
            // throws, which keeps the style on the enter-manually text only.
            try {
                builder.append(getStringRes(composerImpl, StringResId.enter_manually))
            } finally {
                builder.pop(styleIndex)
            }
            composerImpl.end(false)
            val annotatedString = builder.toAnnotatedString()
            // This closes the outer group opened before the builder was created. The two end calls
            // must stay paired with the two starts, with the inner group closed first.
            composerImpl.end(false)
            val fontSize = TextSizes.body
            val fullWidthModifier = androidx.compose.foundation.layout.c.c(Modifier.Companion, 1f)
            TextComposables.annotatedText(
                annotatedString, androidx.compose.foundation.layout.a.m(fullWidthModifier, 16f, 12f), 0L, fontSize,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 48, 0, 262132,
            )
        }
    }
}
