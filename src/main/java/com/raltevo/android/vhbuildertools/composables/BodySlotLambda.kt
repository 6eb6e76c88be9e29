package com.raltevo.android.vhbuildertools.composables

import androidx.compose.runtime.Composer

class BodySlotLambda(private val body: (Composer, Int) -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes 0 as the changed flags, so the body treats its inputs as uncertain.
            body(composer, 0)
        }
    }
}
