/*
 * Draws the back IconButton for a title bar, aligned inside the BoxScope it holds. When the masked
 * flags equal 2 and the composer is skipping, it keeps its earlier output instead.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.a1.IconButton
import com.raltevo.android.vhbuildertools.j1.Composer
internal class BackIconButton(
    private val onBackIconClick: () -> Unit,
    private val boxScope: BoxScope,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The click handler goes in unchanged. The icon drawn inside the button comes from
            // TopBarDefaults.BackIcon.
            IconButton(
                onBackIconClick,
                with(boxScope) { Modifier.align(com.raltevo.android.vhbuildertools.v1.a.e) },
                false,
                null,
                TopBarDefaults.BackIcon,
                composer,
                24576,
                12,
            )
        }
    }
}
