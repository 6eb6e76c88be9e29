/*
 * Composable slot wrapper that skips to its group end when the changed flags masked with 0xb equal
 * 2 and the composer is skipping, otherwise it runs the wrapped label.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.runtime.Composer

class LabelSlotLambda2(
    private val label: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            label.invoke(composer, 0)
        }
    }
}
