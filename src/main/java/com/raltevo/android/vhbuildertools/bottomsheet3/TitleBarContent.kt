/*
 * Shows TitledCard with the title, back-icon flag and click handler it holds, passing zero flags.
 * It skips when the masked flags are 2 and the composer is skipping.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import com.raltevo.android.vhbuildertools.address2.TitledCard
import com.raltevo.android.vhbuildertools.j1.Composer

internal class TitleBarContent(
    private val title: String,
    private val showBackIcon: Boolean,
    private val onBackIconClick: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TitledCard(title, showBackIcon, onBackIconClick, composer, 0, 0)
        }
    }
}
