/*
 * Composable content that draws one icon, taking both its painter and its content description from
 * resource ids, and skips the work when the flags and composer allow it.
 */
package com.raltevo.android.vhbuildertools.productoptions

import androidx.compose.ui.graphics.Color
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt
import com.raltevo.android.vhbuildertools.material.IconButtonKt
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.CompositionLocals
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt
import kotlin.jvm.internal.Lambda

/**
 * Icon with a content description, both loaded from resources.
 */
class IconDescriptionContent(
    internal val iconResId: Int,
    internal val contentDescriptionId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The group is skipped only when the flags masked with 0xb equal 2 and the composer is
        // skipping. Any other flag value, for example 0, reloads the resources and draws the icon.
        if ((flags and 0xb) == 2 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val marker = CompositionLocals.marker
            val painter = CommonUtilsKt.painterResource(composer, iconResId)
            val description = ComposeScreensKt.stringResource(composer, contentDescriptionId)
            // The third argument is null and the colour is Color.Unspecified. The two trailing
            // integers are fixed flag words passed along with the composer.
            IconButtonKt.Icon(
                painter,
                description,
                null,
                Color.Unspecified,
                composer,
                0xc08,
                4
            )
        }
    }
}
