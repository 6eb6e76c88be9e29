/*
 * Draws the ic_action_back vector as an Icon, with the localized back string as its content
 * description. It keeps its earlier output when the masked flags are 2 and the composer is
 * skipping.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import com.raltevo.android.vhbuildertools.a1.Icon
import com.raltevo.android.vhbuildertools.helpers.loadVectorPainter
import com.raltevo.android.vhbuildertools.j1.Composer
import com.raltevo.android.vhbuildertools.screens.Drawables
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.screens.StringResId

internal object BackIconContent : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // On every run that is not skipped, both the painter and the description string are
            // resolved again through the composer.
            Icon(
                loadVectorPainter(composer, Drawables.ic_action_back),
                getStringRes(composer, StringResId.back),
                null,
                0L,
                composer,
                8,
                12,
            )
        }
    }
}
